/*
 * Hilt entry point on the fragment component. The generated base fragment casts its component to
 * this type and calls the method below on first attach to inject the fragment.
 */
package app.dratetec.core.ui.emoji;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseEmojiDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseEmojiDialogFragment_GeneratedInjector {
  void injectChooseEmojiDialogFragment(ChooseEmojiDialogFragment chooseEmojiDialogFragment);
}
