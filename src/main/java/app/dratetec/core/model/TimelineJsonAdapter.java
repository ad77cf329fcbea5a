/*
 * Reads and writes the Timeline sealed hierarchy as JSON objects whose "kind" property names the
 * subtype. The constructor builds one polymorphic adapter from a label-to-subtype table. It first
 * registers adapters on a derived Moshi so that the stateless subtypes decode to their single
 * INSTANCE. fromJson and toJson only delegate to that adapter.
 */
package app.dratetec.core.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;

public final class TimelineJsonAdapter extends JsonAdapter<Timeline> {
    private final JsonAdapter<Timeline> runtimeAdapter;

    public TimelineJsonAdapter(Moshi moshi) {
        // Each withSubtype pairs a class with its label, and the label is not always the class
        // name: Conversations is "direct", PublicFederated is "federated", UserList is "list".
        // Nineteen subtypes are registered, and no fallback is set, so a label missing from this
        // table fails to decode.
        PolymorphicJsonAdapterFactory jsonAdapterFactory = PolymorphicJsonAdapterFactory.of(Timeline.class, "kind").withSubtype(Timeline.Bookmarks.class, "bookmarks").withSubtype(Timeline.Conversations.class, "direct").withSubtype(Timeline.Drafts.class, "drafts").withSubtype(Timeline.Favourites.class, "favourites").withSubtype(Timeline.Hashtags.class, "hashtag").withSubtype(Timeline.Home.class, "home").withSubtype(Timeline.Link.class, "link").withSubtype(Timeline.Notifications.class, "notifications").withSubtype(Timeline.PublicFederated.class, "federated").withSubtype(Timeline.PublicLocal.class, "local").withSubtype(Timeline.Quote.class, "quote").withSubtype(Timeline.Scheduled.class, "scheduled").withSubtype(Timeline.TrendingHashtags.class, "trending_tags").withSubtype(Timeline.TrendingLinks.class, "trending_links").withSubtype(Timeline.TrendingStatuses.class, "trending_statuses").withSubtype(Timeline.User.Pinned.class, "userPinned").withSubtype(Timeline.User.Posts.class, "userPosts").withSubtype(Timeline.User.Replies.class, "userReplies").withSubtype(Timeline.UserList.class, "list");
        EmptySet annotations = EmptySet.INSTANCE;
        // A derived builder leaves the caller's Moshi unchanged; the extra adapters exist only in
        // the instance built for the factory.
        Moshi.Builder builder = moshi.newBuilder();

        // Twelve of the nineteen subtypes get an ObjectJsonAdapter, so decoding {"kind":"home"}
        // yields Timeline.Home.INSTANCE. Hashtags, Link, Quote, the three User subtypes and
        // UserList are left to whatever adapters the Moshi already provides.
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.Bookmarks.class)), new ObjectJsonAdapter<>(Timeline.Bookmarks.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.Conversations.class)), new ObjectJsonAdapter<>(Timeline.Conversations.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.Drafts.class)), new ObjectJsonAdapter<>(Timeline.Drafts.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.Favourites.class)), new ObjectJsonAdapter<>(Timeline.Favourites.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.Home.class)), new ObjectJsonAdapter<>(Timeline.Home.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.Notifications.class)), new ObjectJsonAdapter<>(Timeline.Notifications.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.PublicFederated.class)), new ObjectJsonAdapter<>(Timeline.PublicFederated.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.PublicLocal.class)), new ObjectJsonAdapter<>(Timeline.PublicLocal.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.Scheduled.class)), new ObjectJsonAdapter<>(Timeline.Scheduled.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.TrendingHashtags.class)), new ObjectJsonAdapter<>(Timeline.TrendingHashtags.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.TrendingLinks.class)), new ObjectJsonAdapter<>(Timeline.TrendingLinks.INSTANCE));
        builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(Timeline.TrendingStatuses.class)), new ObjectJsonAdapter<>(Timeline.TrendingStatuses.INSTANCE));

        // create returns null unless the type is exactly Timeline and the annotation set is empty.
        // Both hold here, so runtimeAdapter is set.
        this.runtimeAdapter = jsonAdapterFactory.create(Timeline.class, annotations, builder.build());
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Timeline fromJson(JsonReader reader) throws IOException {
        // The polymorphic adapter reads the "kind" label and hands the object to the adapter of
        // the matching subtype.
        return this.runtimeAdapter.fromJson(reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Timeline value) throws IOException {
        // Writes the "kind" label for the runtime class of value together with whatever that
        // subtype's adapter writes.
        this.runtimeAdapter.toJson(writer, value);
    }

    @Override
    public String toString() {
        return "GeneratedSealedJsonAdapter(Timeline)";
    }
}
