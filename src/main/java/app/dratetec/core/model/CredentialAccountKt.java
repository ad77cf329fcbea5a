/*
 * Maps a quote approval to the account quote policy. PUBLIC in the automatic set wins, then
 * FOLLOWERS, otherwise NOBODY; for example, {FOLLOWERS, PUBLIC} gives PUBLIC.
 */
package app.dratetec.core.model;

public abstract class CredentialAccountKt {
   public static final AccountSource.QuotePolicy asQuotePolicy(Status.QuoteApproval approval) {
      if(approval.getAutomatic().contains(Status.QuoteApproval.QuoteApprovalAutomatic.PUBLIC)) {
         return AccountSource.QuotePolicy.PUBLIC;
      } else {
         return approval.getAutomatic().contains(Status.QuoteApproval.QuoteApprovalAutomatic.FOLLOWERS)?AccountSource.QuotePolicy.FOLLOWERS:AccountSource.QuotePolicy.NOBODY;
      }
   }
}
