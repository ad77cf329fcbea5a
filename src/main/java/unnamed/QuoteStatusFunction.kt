/*
 * Returns p2, cast to Status, with its quote replaced by a full quote of the constructor's Status,
 * keeping p2's existing quote state. p1 is never read, and every kind gives the same result.
 */
package unnamed

import app.dratetec.core.model.Status

class QuoteStatusFunction(val status: Status, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when(kind) {
        0.toByte() -> (p2 as Status)
            .let { status: Status ->
                status.copy(
                    quote = Status.Quote.FullQuote(
                        status.quote.state,
                        this.status
                    )
                )
            }
        else -> (p2 as Status)
            .let { status: Status ->
                status.copy(
                    quote = Status.Quote.FullQuote(
                        status.quote.state,
                        this.status
                    )
                )
            }
    }
}
