package app.dratetec.core.model;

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

/**
 * Reads and writes the sealed Timeline type, choosing the subtype by its "kind" property.
 */
public final class TimelineJsonAdapter extends JsonAdapter<Timeline> {
    private final JsonAdapter<Timeline> runtimeAdapter;

    public TimelineJsonAdapter(Moshi moshi) {
        List labels;
        // Each label selects one subtype and must be unique. With no fallback, a "kind" not listed
        // here cannot be read, and renaming a label changes the JSON that is written and read.
        PolymorphicJsonAdapterFactory jsonAdapterFactory = new PolymorphicJsonAdapterFactory(Timeline.class, "kind", labels = Collections.EMPTY_LIST, labels, null).withSubtype(Timeline.Bookmarks.class, "bookmarks").withSubtype(Timeline.Conversations.class, "direct").withSubtype(Timeline.Drafts.class, "drafts").withSubtype(Timeline.Favourites.class, "favourites").withSubtype(Timeline.Hashtags.class, "hashtag").withSubtype(Timeline.Home.class, "home").withSubtype(Timeline.Link.class, "link").withSubtype(Timeline.Notifications.class, "notifications").withSubtype(Timeline.PublicFederated.class, "federated").withSubtype(Timeline.PublicLocal.class, "local").withSubtype(Timeline.Quote.class, "quote").withSubtype(Timeline.Scheduled.class, "scheduled").withSubtype(Timeline.TrendingHashtags.class, "trending_tags").withSubtype(Timeline.TrendingLinks.class, "trending_links").withSubtype(Timeline.TrendingStatuses.class, "trending_statuses").withSubtype(Timeline.User.Pinned.class, "userPinned").withSubtype(Timeline.User.Posts.class, "userPosts").withSubtype(Timeline.User.Replies.class, "userReplies").withSubtype(Timeline.UserList.class, "list");
        EmptySet annotations = EmptySet.INSTANCE;
        // A derived builder keeps the extra adapters local to this adapter and leaves moshi
        // unchanged.
        Moshi.Builder builder = moshi.newBuilder();

        // Singleton subtypes are paired with an ObjectJsonAdapter holding their INSTANCE, so
        // reading one of these kinds yields that instance. Hashtags, Link, Quote, the User
        // subtypes and UserList are not paired here and resolve through moshi.
        ObjectJsonAdapter objectJsonAdapter = new ObjectJsonAdapter<>(Timeline.Bookmarks.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.Bookmarks.class), false), objectJsonAdapter);
        ObjectJsonAdapter objectJsonAdapter2 = new ObjectJsonAdapter<>(Timeline.Conversations.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.Conversations.class), false), objectJsonAdapter2);
        ObjectJsonAdapter objectJsonAdapter3 = new ObjectJsonAdapter<>(Timeline.Drafts.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.Drafts.class), false), objectJsonAdapter3);
        ObjectJsonAdapter objectJsonAdapter4 = new ObjectJsonAdapter<>(Timeline.Favourites.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.Favourites.class), false), objectJsonAdapter4);
        ObjectJsonAdapter objectJsonAdapter5 = new ObjectJsonAdapter<>(Timeline.Home.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.Home.class), false), objectJsonAdapter5);
        ObjectJsonAdapter objectJsonAdapter6 = new ObjectJsonAdapter<>(Timeline.Notifications.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.Notifications.class), false), objectJsonAdapter6);
        ObjectJsonAdapter objectJsonAdapter7 = new ObjectJsonAdapter<>(Timeline.PublicFederated.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.PublicFederated.class), false), objectJsonAdapter7);
        ObjectJsonAdapter objectJsonAdapter8 = new ObjectJsonAdapter<>(Timeline.PublicLocal.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.PublicLocal.class), false), objectJsonAdapter8);
        ObjectJsonAdapter objectJsonAdapter9 = new ObjectJsonAdapter<>(Timeline.Scheduled.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.Scheduled.class), false), objectJsonAdapter9);
        ObjectJsonAdapter objectJsonAdapter10 = new ObjectJsonAdapter<>(Timeline.TrendingHashtags.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.TrendingHashtags.class), false), objectJsonAdapter10);
        ObjectJsonAdapter objectJsonAdapter11 = new ObjectJsonAdapter<>(Timeline.TrendingLinks.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.TrendingLinks.class), false), objectJsonAdapter11);
        ObjectJsonAdapter objectJsonAdapter12 = new ObjectJsonAdapter<>(Timeline.TrendingStatuses.INSTANCE);
        builder.c(TypesJVMKt.a(Reflection.d(Timeline.TrendingStatuses.class), false), objectJsonAdapter12);

        // The factory is given the derived Moshi, so subtypes resolve against it, including the
        // singleton adapters above.
        this.runtimeAdapter = jsonAdapterFactory.create(Timeline.class, annotations, new Moshi(builder));
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) {
        return this.runtimeAdapter.fromJson(reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) {
        // A value that is not a Timeline fails at this cast before reaching runtimeAdapter.
        Timeline timeline = (Timeline) value;
        this.runtimeAdapter.toJson(writer, timeline);
    }

    @Override
    public String toString() {
        return "GeneratedSealedJsonAdapter(Timeline)";
    }
}
