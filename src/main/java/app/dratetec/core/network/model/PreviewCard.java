/*
 * Read-only view of a link preview card: its target URL, text, image, kind, author and provider
 * details, embed HTML and size, blurhash, embed URL and a list of authors.
 */
package app.dratetec.core.network.model;

import java.util.List;

public interface PreviewCard
{
    String getUrl();

    String getTitle();

    String getDescription();

    String getImage();

    PreviewCardKind getKind();

    String getAuthorName();

    String getAuthorUrl();

    String getProviderName();

    String getProviderUrl();

    String getHtml();

    int getWidth();

    int getHeight();

    String getBlurhash();

    String getEmbedUrl();

    List<PreviewCardAuthor> getAuthors();
}
