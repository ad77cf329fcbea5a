/*
 * Serves the compose screen in two roles, chosen by kind. Kind 0 builds the compose view model
 * from the factory it receives, passing the account id read from the activity's intent and the
 * compose options extra. Any other kind inserts an emoji shortcode, followed by a space, at the
 * cursor or over the selection in the compose edit field, then applies an emoji span over the
 * shortcode. The result is the view model or Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.core.content.IntentCompat;

import app.dratetec.components.compose.ComposeActivity;
import app.dratetec.components.compose.ComposeViewModel;
import app.dratetec.core.model.Emoji;
import app.dratetec.core.navigation.ComposeActivityIntent;
import app.dratetec.core.navigation.NavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class ComposeActivityAction implements Function1 {
    public final byte kind;
    public final ComposeActivity activity;

    public ComposeActivityAction(ComposeActivity composeActivity, byte kind) {
        this.kind = kind;
        this.activity = composeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeActivity composeActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ComposeViewModel.Factory viewModelFactory = (ComposeViewModel.Factory) obj;
                int stable = ComposeActivity.$stable;
                long dratetecAccountId = NavigationKt.getDratetecAccountId(composeActivity.getIntent());
                ComposeActivityIntent.Companion companion = ComposeActivityIntent.Companion;
                Intent intent = composeActivity.getIntent();
                companion.getClass();
                return viewModelFactory.create(dratetecAccountId, (ComposeActivityIntent.ComposeOptions) IntentCompat.b(intent, "app.dratetec.EXTRA_COMPOSE_OPTIONS", ComposeActivityIntent.ComposeOptions.class));
            }
            default: {
                Emoji emojiToInsert = (Emoji) obj;
                int stable = ComposeActivity.$stable;
                // Both span offsets are taken before the edit. The span end counts only the
                // shortcode, so the trailing space stays outside the span.
                int selectionStart = composeActivity.getBinding().composeEditField.getSelectionStart();
                int length = emojiToInsert.getShortcode().length() + selectionStart;
                String str = emojiToInsert.getShortcode() + " ";
                // The lower and upper selection bounds are computed separately, so a backwards
                // selection (start after end) still replaces the right range.
                int selectionStart2 = composeActivity.getBinding().composeEditField.getSelectionStart();
                int selectionEnd = composeActivity.getBinding().composeEditField.getSelectionEnd();
                if (selectionStart2 > selectionEnd) {
                    selectionStart2 = selectionEnd;
                }
                int selectionStart3 = composeActivity.getBinding().composeEditField.getSelectionStart();
                int selectionEnd2 = composeActivity.getBinding().composeEditField.getSelectionEnd();
                if (selectionStart3 < selectionEnd2) {
                    selectionStart3 = selectionEnd2;
                }
                // At offset 0, or when CharsKt.c accepts the preceding char, the text goes in as
                // is. Otherwise a space is prepended and every offset moves by one. Example:
                // cursor at 5 with no selection, shortcode ":smile:" (7 chars) and a rejected
                // preceding char. " :smile: " is inserted, the caret goes to 8 + 5 + 1 = 14, and
                // the span runs from 6 to 13.
                if (selectionStart2 <= 0 || CharsKt.c(composeActivity.getBinding().composeEditField.getText().charAt(selectionStart2 - 1))) {
                    composeActivity.getBinding().composeEditField.getText().replace(selectionStart2, selectionStart3, str);
                    // The caret is placed just after the trailing space.
                    composeActivity.getBinding().composeEditField.setSelection(str.length() + selectionStart2);
                } else {
                    composeActivity.getBinding().composeEditField.getText().replace(selectionStart2, selectionStart3, " " + str);
                    composeActivity.getBinding().composeEditField.setSelection(str.length() + selectionStart2 + 1);
                    selectionStart++;
                    length++;
                }
                // The span is applied after the text change and uses the offsets captured before
                // it, shifted past any leading space.
                composeActivity.applyEmojiSpan(composeActivity.getBinding().composeEditField, selectionStart, length, emojiToInsert);
                return Unit.INSTANCE;
            }
        }
    }
}
