/*
 * Bundles four AccountActivity callbacks into one Function1 whose kind byte picks the branch that
 * invoke runs. The branches are a relationship-resource observer that copies relationship flags
 * into the activity and refreshes its views, a loading-indicator toggle, a view-model factory
 * call, and a click handler that opens a followers or follows list. Every branch reads or writes
 * state on the one activity passed in. The observer branch also needs the view model's account
 * data to already hold an account before it changes anything. Every branch except the factory
 * branch returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dratetec.R$id;
import app.dratetec.components.account.AccountActivity;
import app.dratetec.components.account.AccountActivity$onRelationshipChanged$$inlined$doAfterTextChanged$1;
import app.dratetec.components.account.AccountViewModel;
import app.dratetec.core.activity.extensions.ActivityExtensionsKt;
import app.dratetec.core.common.extensions.ViewExtensionsKt;
import app.dratetec.core.data.repository.Loadable;
import app.dratetec.core.data.repository.LoadableKt;
import app.dratetec.core.model.Account;
import app.dratetec.core.model.Relationship;
import app.dratetec.core.navigation.AccountListActivityIntent;
import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.core.ui.R$string;
import app.dratetec.util.Resource;

import com.github.michaelbull.result.GetKt;
import com.github.michaelbull.result.Result;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountActivityHandler implements Function1 {
    public final AccountActivity activity;

    /**
     * Branch selector for invoke: 0 is the relationship observer, 1 the indicator toggle, 2
     * view-model creation, and any other value the list-opening click handler.
     */
    public final byte kind;

    public AccountActivityHandler(final AccountActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                // A null resource and a resource without data both leave data null, which skips
                // the update block but still reaches the error check below.
                final Resource resource = (Resource)o;
                Relationship data;
                if (resource != null) {
                    data = (Relationship)resource.getData();
                }
                else {
                    data = null;
                }
                // The relationship is applied only once the account itself is available; with no
                // account value, the relationship data is ignored for this emission.
                final Loadable loadable = (Loadable)GetKt.a((Result)activity.getViewModel().accountData.getValue());
                Account account;
                if (loadable != null) {
                    account = (Account)LoadableKt.get(loadable);
                }
                else {
                    account = null;
                }
                if (data != null && account != null) {
                    // The five flags are copied into activity fields before updateButtons runs at
                    // the end of this block, so anything that call reads from them sees the new
                    // values.
                    activity.followState = data.getFollowState();
                    activity.blocking = data.getBlocking();
                    activity.muting = data.getMuting();
                    activity.blockingDomain = data.getBlockingDomain();
                    activity.showingReblogs = data.getShowingReblogs();
                    final boolean hideStats = activity.sharedPreferencesRepository.sharedPreferences.getBoolean("wellbeingHideStatsProfile", false);
                    // The follows-you view is shown only when followed-by is set and the wellbeing
                    // preference does not hide profile stats.
                    ViewExtensionsKt.visible(activity.getBinding().accountFollowsYouView, data.getFollowedBy() && !hideStats);
                    // This only ever makes the subscribe button visible, never hides it. That
                    // happens for someone else's account that is being followed and whose
                    // relationship carries either flag, and notifying wins over subscribing when
                    // both are set.
                    if (!(Boolean)activity.getViewModel().isSelf.getValue() && activity.followState == Relationship.FollowState.FOLLOWING && (data.getSubscribing() != null || data.getNotifying() != null)) {
                        activity.getBinding().accountSubscribeButton.setVisibility(0);
                        activity.getBinding().accountSubscribeButton.setOnClickListener(new AccountClickListener(activity, account, (byte) 0));
                        if (data.getNotifying() != null) {
                            activity.subscribing = data.getNotifying();
                        }
                        else if (data.getSubscribing() != null) {
                            activity.subscribing = data.getSubscribing();
                        }
                    }
                    // The old note watcher is detached before setText, so writing the server's
                    // note into the field does not fire the after-text-changed callback as if the
                    // user had typed it.
                    final TextView editText = activity.getBinding().accountNote.getEditText();
                    if (editText != null) {
                        editText.removeTextChangedListener(activity.noteWatcher);
                    }
                    ViewExtensionsKt.visible(activity.getBinding().accountNote, data.getNote() != null);
                    final TextView editText2 = activity.getBinding().accountNote.getEditText();
                    if (editText2 != null) {
                        editText2.setText(data.getNote());
                    }
                    final TextView editText3 = activity.getBinding().accountNote.getEditText();
                    // A fresh watcher is attached and kept in noteWatcher so the next update can
                    // remove it; when there is no edit text, noteWatcher ends up null.
                    AccountActivity$onRelationshipChanged$$inlined$doAfterTextChanged$1 watcher = null;
                    if (editText3 != null) {
                        watcher = new AccountActivity$onRelationshipChanged$$inlined$doAfterTextChanged$1(activity);
                        editText3.addTextChangedListener(watcher);
                    }
                    activity.noteWatcher = watcher;
                    activity.updateButtons();
                }
                // This runs whether or not the update above happened, so an Error resource that
                // still carries data both refreshes the views and offers the retry snackbar;
                // duration 0 is Snackbar's long length.
                if (resource instanceof app.dratetec.util.Error) {
                    final View rootView = activity.getBinding().rootView;
                    final CharSequence text = rootView.getResources().getText(R$string.error_generic);
                    final Snackbar snackbar = Snackbar.make(rootView, text, 0);
                    snackbar.setAction(R$string.action_retry, new AccountActivityClickListener(activity, (byte) 1));
                    snackbar.n();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Boolean visible = (Boolean)o;
                // False hides the indicator with INVISIBLE (4), which keeps its layout space, and
                // true shows it (0); a null Boolean would throw on unboxing.
                activity.getBinding().accountIndicatorView.setVisibility(!visible.booleanValue() ? 4 : 0);
                return Unit.INSTANCE;
            }
            case 2: {
                final AccountViewModel.Factory factory = (AccountViewModel.Factory)o;
                // The view model is created for the account id read from the launching intent.
                return factory.create(NavigationKt.getAccountId(activity.getIntent()));
            }
            default: {
                final View view = (View)o;
                final int id = view.getId();
                AccountListActivityIntent.Kind listKind;
                // Only the followers and following views are expected here, and any other view id
                // raises AssertionError; for example, a click on accountFollowing opens a FOLLOWS
                // list.
                if (id == R$id.accountFollowers) {
                    listKind = AccountListActivityIntent.Kind.FOLLOWERS;
                }
                else {
                    if (id != R$id.accountFollowing) {
                        throw new AssertionError();
                    }
                    listKind = AccountListActivityIntent.Kind.FOLLOWS;
                }
                final AccountActivity accountActivity = activity;
                final long accountId = NavigationKt.getAccountId(accountActivity.getIntent());
                // The list intent carries both the intent's numeric account id and the current
                // viewedAccountId string value.
                final String s = (String)accountActivity.viewedAccountId.getValue();
                final AccountListActivityIntent intent = new AccountListActivityIntent(accountActivity, accountId, listKind, s);
                ActivityExtensionsKt.startActivityWithTransition(accountActivity, intent);
                return Unit.INSTANCE;
            }
        }
    }
}
