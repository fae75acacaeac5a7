/*
 * Implements ComponentInitializer by keeping the CardDataSource passed at construction in a final
 * callback field.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiStartupDelegate implements ComponentInitializer {

    public final CardDataSource callback;

    public EmojiStartupDelegate(EmojiCompatInitializer emojiCompatInitializer, CardDataSource cardKeyProvider) {
        this.callback = cardKeyProvider;
    }
}
