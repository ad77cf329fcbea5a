/*
 * Models rows of the emoji list as either an emoji or a category heading, each offering an ID
 * string. An emoji row takes its ID from the emoji's shortcode and compares equal by the wrapped
 * emoji. A heading uses one string as both title and ID and compares equal by title.
 */
package app.dratetec.core.ui.emoji;

import androidx.annotation.NonNull;

import app.dratetec.core.model.Emoji;

/** Emoji, or a heading for a group of emoji. */
public interface EmojiListItem {
    /**
     * @return A stable ID for this item
     */
    @NonNull
    String getId();

    /** Represents an emoji item. */
    final class EmojiItem implements EmojiListItem {
        public final Emoji emoji;

        public EmojiItem(@NonNull Emoji emoji) {
            this.emoji = emoji;
        }

        @NonNull
        @Override
        public String getId() {
            // The ID depends only on the shortcode, so items with equal shortcodes yield equal
            // IDs.
            return emoji.getShortcode();
        }

        @Override
        public boolean equals(Object other) {
            // instanceof is false for null, so equals(null) returns false without dereferencing
            // anything.
            if (!(other instanceof EmojiItem)) return false;

            Emoji otherEmoji = ((EmojiItem) other).emoji;
            return emoji.equals(otherEmoji);
        }

        @Override
        public int hashCode() {
            return emoji.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "EmojiItem(emoji=" + emoji + ")";
        }
    }

    /** Represents an emoji category. */
    final class CategoryItem implements EmojiListItem {
        public final String title;
        public final String id;

        /**
         * The given string serves as both the displayed heading and the ID; for example, new
         * CategoryItem("Animals") has title and id both "Animals".
         */
        public CategoryItem(String id) {
            this.title = id;
            this.id = id;
        }

        @NonNull
        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CategoryItem)) return false;

            String otherTitle = ((CategoryItem) other).title;
            return title.equals(otherTitle);
        }

        @Override
        public int hashCode() {
            return title.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "CategoryItem(title=" + title + ")";
        }
    }
}
