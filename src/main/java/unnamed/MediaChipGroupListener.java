/*
 * Handles the list of checked chip ids for image, video or audio chips, with kind choosing which:
 * 0 is image, 1 is video and any other value is audio. When the list holds the matching has chip,
 * or holds the matching no chip while the ChipGroup in binding.l has chip_no_media checked, it
 * calls a() on that ChipGroup. In every other case it does nothing, so one class serves all three
 * chip groups.
 */
package unnamed;

import app.dratetec.R;
import app.dratetec.databinding.SearchOperatorAttachmentDialogBinding;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public final class MediaChipGroupListener implements ChipGroup.OnCheckedStateChangeListener {
    public final byte kind;
    public final SearchOperatorAttachmentDialogBinding binding;

    public MediaChipGroupListener(SearchOperatorAttachmentDialogBinding searchOperatorAttachmentDialogBinding, byte kind) {
        this.kind = kind;
        this.binding = searchOperatorAttachmentDialogBinding;
    }

    // Clears the "no media" chip group when a conflicting media chip is checked.
    @Override // com.google.android.material.chip.ChipGroup.OnCheckedStateChangeListener
    public final void a(ArrayList list) {
        // Any kind other than 0 or 1, for example 5, is treated as audio.
        switch (this.kind) {
            case 0:
                SearchOperatorAttachmentDialogBinding searchOperatorAttachmentDialogBinding = this.binding;
                ChipGroup chipGroup2 = searchOperatorAttachmentDialogBinding.l;
                // With list [chip_has_image], a() runs whatever binding.l shows. With
                // [chip_no_image], it runs only when chip_no_media is the checked id there. With
                // an empty list, nothing happens.
                if (list.contains(Integer.valueOf(R.id.chip_has_image)) || (list.contains(Integer.valueOf(R.id.chip_no_image)) && chipGroup2.getCheckedChipId() == R.id.chip_no_media)) {
                    chipGroup2.a();
                    return;
                }
                return;
            case 1:
                SearchOperatorAttachmentDialogBinding searchOperatorAttachmentDialogBinding2 = this.binding;
                ChipGroup chipGroup3 = searchOperatorAttachmentDialogBinding2.l;
                // Same rule as the image case, applied to the video chip ids.
                if (list.contains(Integer.valueOf(R.id.chip_has_video)) || (list.contains(Integer.valueOf(R.id.chip_no_video)) && chipGroup3.getCheckedChipId() == R.id.chip_no_media)) {
                    chipGroup3.a();
                    return;
                }
                return;
            default:
                SearchOperatorAttachmentDialogBinding searchOperatorAttachmentDialogBinding3 = this.binding;
                ChipGroup chipGroup4 = searchOperatorAttachmentDialogBinding3.l;
                // Same rule again, applied to the audio chip ids.
                if (list.contains(Integer.valueOf(R.id.chip_has_audio)) || (list.contains(Integer.valueOf(R.id.chip_no_audio)) && chipGroup4.getCheckedChipId() == R.id.chip_no_media)) {
                    chipGroup4.a();
                    return;
                }
                return;
        }
    }
}
