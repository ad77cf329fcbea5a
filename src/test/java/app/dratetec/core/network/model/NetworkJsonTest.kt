/*
 * Parses server JSON for accounts, statuses, polls, cards, instances, filters, collections and
 * node info with the Moshi instance the app's network module builds, and maps several into domain
 * models with asModel. roundTrip is the shared step: it parses, writes the value back, parses that
 * again and requires equality, so each adapter must read its own output. The account payload is
 * one string reused inside the status and collection payloads. Other tests round-trip domain
 * models that are stored as JSON, and check the exact text of Moshi's errors for null and missing
 * fields.
 */
package app.dratetec.core.network.model

import app.dratetec.core.model.AttachmentDisplayAction
import app.dratetec.core.model.AttachmentDisplayReason
import app.dratetec.core.model.CollectionItem.State
import app.dratetec.core.model.DraftAttachment
import app.dratetec.core.model.MatchingFilter
import app.dratetec.core.model.Timeline
import app.dratetec.core.network.di.NetworkModule
import app.dratetec.core.network.model.nodeinfo.UnvalidatedJrd
import app.dratetec.core.network.model.nodeinfo.UnvalidatedNodeInfo
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

/** Server payloads parsed with the app's Moshi and written back. */
class NetworkJsonTest {
    /**
     * Built by the same provider the app uses, so these tests see the same adapters the app does.
     */
    private val moshi = NetworkModule.providesMoshi()

    /** Parses [json] as [T], checks that writing it back reads as the same value, and returns it. */
    private fun <T> roundTrip(type: Class<T>, json: String): T {
        val adapter = moshi.adapter(type)
        val value = adapter.fromJson(json)!!
        // The second parse reads the adapter's own output, so a field that is written in another
        // name or format than it is read breaks the equality.
        assertEquals(value, adapter.fromJson(adapter.toJson(value)))
        return value
    }

    /**
     * Reused as the author in the status payload and inside the collection payload, so those tests
     * depend on this shape too.
     */
    private val account = """{"id":"1","username":"alice","acct":"alice@example.org","display_name":"Alice",
        "created_at":"2023-01-02T00:00:00.000Z","note":"<p>hi</p>","url":"https://example.org/@alice",
        "avatar":"https://example.org/a.png","header":"https://example.org/h.png","locked":false,
        "last_status_at":"2024-05-01","followers_count":3,"following_count":4,"statuses_count":5,"bot":false,
        "emojis":[{"shortcode":"wave","url":"https://example.org/e.png","static_url":"https://example.org/s.png","visible_in_picker":true}],
        "fields":[{"name":"Pronouns","value":"she/her","verified_at":null}],
        "roles":[{"name":"Admin","color":"#ff0000","highlighted":true}]}"""

    @Test
    fun accounts() {
        // asModel maps the wire username to localUsername and acct to username; pronouns is taken
        // from the profile field entry in this payload.
        val model = roundTrip(Account::class.java, account).asModel()
        assertEquals("alice", model.localUsername)
        assertEquals("alice@example.org", model.username)
        assertEquals("she/her", model.pronouns)
        assertEquals(listOf("wave"), model.emojis.map { it.shortcode })
    }

    @Test
    fun statusWithAttachments() {
        val status = roundTrip(
            Status::class.java,
            """{"id":"9","created_at":"2025-01-01T10:00:00.000Z","in_reply_to_id":null,"in_reply_to_account_id":null,
              "sensitive":false,"spoiler_text":"","visibility":"unlisted","language":"en","url":"https://example.org/@alice/9",
              "replies_count":1,"reblogs_count":2,"favourites_count":3,"favourited":true,"content":"<p>Look</p>",
              "reblog":null,"application":{"name":"Web","website":null},"account":$account,
              "media_attachments":[
               {"id":"m1","type":"image","url":"https://example.org/m1.png","preview_url":"https://example.org/m1s.png",
                "description":"cat","blurhash":"LEHV6n","meta":{"focus":{"x":-0.5,"y":0.25},"original":{"width":640,"height":480,"aspect":1.33}}},
               {"id":"m2","type":"hologram","url":"https://example.org/m2","preview_url":null,"description":null,"blurhash":null,"meta":null}],
              "mentions":[{"id":"2","username":"bob","url":"https://example.org/@bob","acct":"bob@example.com"}],
              "tags":[{"name":"cats","url":"https://example.org/tags/cats"}],"emojis":[],"card":null,"poll":null}""",
        ).asModel()
        // The lowercase wire value unlisted maps to the UNLISTED enum.
        assertEquals(app.dratetec.core.model.Status.Visibility.UNLISTED, status.visibility)
        // Focus coordinates keep their sign; x is -0.5 in the payload.
        assertEquals(-0.5f, status.attachments[0].meta!!.focus!!.x)
        // An attachment type the app does not know reads as the enum's default.
        assertEquals(app.dratetec.core.model.Attachment.Type.UNKNOWN, status.attachments[1].type)
        // A mention's username is its acct, the full handle, as with accounts.
        assertEquals("bob@example.com", status.mentions.single().username)
        // quotes_count is absent from the payload and reads as 0.
        assertEquals(0, status.quotesCount)
    }

    @Test
    fun pollsAndCards() {
        val poll = roundTrip(
            Poll::class.java,
            """{"id":"p1","expires_at":"2025-01-02T00:00:00.000Z","expired":false,"multiple":true,"votes_count":6,
               "voters_count":4,"options":[{"title":"yes","votes_count":4},{"title":"no","votes_count":2}],"voted":null,"own_votes":null}""",
        )
        // voted is read through @BooleanIfNull(false).
        assertFalse(poll.voted)
        // Option vote counts keep their order, 4 then 2, which add up to votes_count 6.
        assertEquals(listOf(4, 2), poll.asModel().options.map { it.votesCount })

        val card = roundTrip(
            Card::class.java,
            """{"url":"https://example.org/v","title":"A video","description":"","type":"video","author_name":"Bob",
               "author_url":"","provider_name":"Example","provider_url":"https://example.org","html":"<iframe></iframe>",
               "width":640,"height":360,"image":null,"embed_url":"","blurhash":null,
               "authors":[{"name":"Bob","url":"https://example.org/@bob","account":null}]}""",
        )
        // The wire card type video maps to PreviewCardKind.VIDEO.
        assertEquals(app.dratetec.core.model.PreviewCardKind.VIDEO, card.asModel().kind)
    }

    @Test
    fun instance() {
        val instance = roundTrip(
            InstanceV2::class.java,
            """{"domain":"example.org","title":"Example","version":"4.3.0","source_url":"https://example.org/src",
               "description":"An instance","usage":{"users":{"active_month":42}},
               "thumbnail":{"url":"https://example.org/t.png","blurhash":null,"versions":{"@1x":"https://example.org/t1.png","@2x":"https://example.org/t2.png"}},
               "languages":["en"],"configuration":{"urls":{"streaming_api":"wss://example.org"},"accounts":{"max_featured_tags":10},
               "statuses":{"max_characters":1000,"max_media_attachments":4,"characters_reserved_per_url":23},
               "media_attachments":{"supported_mime_types":["image/png"],"image_size_limit":16777216,"image_matrix_limit":33177600,
               "video_size_limit":103809024,"video_frame_rate_limit":120,"video_matrix_limit":8294400,"description_limit":1500},
               "polls":{"max_options":4,"max_characters_per_option":50,"min_expiration":300,"max_expiration":2629746},
               "translation":{"enabled":true}},
               "registrations":{"enabled":false,"approval_required":false,"message":null},
               "contact":{"email":"admin@example.org","account":null},"rules":[{"id":"1","text":"Be kind"}]}""",
        )
        assertEquals(42, instance.usage.users.activeMonth)
        assertEquals(1000, instance.configuration.statuses.maxCharacters)
        // versions is nullable, hence !!; twoX is the value under the @2x key.
        assertEquals("https://example.org/t2.png", instance.thumbnail.versions!!.twoX)
    }

    @Test
    fun filters() {
        val result = roundTrip(
            FilterResult::class.java,
            """{"filter":{"id":"f1","title":"Spoilers","context":["home","public"],"expires_at":null,"filter_action":"blur",
               "keywords":[{"id":"k1","keyword":"ending","whole_word":true}]},"keyword_matches":["ending"],"status_matches":null}""",
        ).asModel()
        // The context array becomes a set, so order plays no part in the comparison.
        assertEquals(setOf(app.dratetec.core.model.FilterContext.HOME, app.dratetec.core.model.FilterContext.PUBLIC), result.filter.contexts)
        assertEquals(app.dratetec.core.model.FilterAction.BLUR, result.filter.filterAction)
        assertEquals(true, result.filter.keywords.single().wholeWord)
        // An action this client does not know still warns, as a filter without an action does.
        assertEquals(FilterAction.WARN, moshi.adapter(FilterAction::class.java).fromJson("\"mute\""))
    }

    @Test
    fun collections() {
        val withAccounts = roundTrip(
            CollectionWithAccounts::class.java,
            """{"accounts":[$account],"collection":{"id":"c1","account_id":"1","uri":"https://example.org/c/1",
               "url":"https://example.org/c/1","name":"Cats","description":"Cat people","language":"en","local":true,
               "sensitive":false,"discoverable":true,"tag":{"name":"cats","url":"https://example.org/tags/cats"},
               "created_at":"2025-01-01T00:00:00Z","updated_at":"2025-01-02T00:00:00Z","item_count":1,
               "items":[{"id":"i1","account_id":"1","state":"accepted","created_at":"2025-01-01T00:00:00Z"}]}}""",
        )
        val collection = withAccounts.collection.asModel()
        // The item state accepted reads as State.ACCEPTED.
        assertEquals(State.ACCEPTED, collection.items.single().state)
        // The domain model is stored as JSON too.
        val stored = moshi.adapter(app.dratetec.core.model.Collection::class.java)
        assertEquals(collection, stored.fromJson(stored.toJson(collection)))
    }

    @Test
    fun domainModelsStoredAsJson() {
        val timelines = moshi.adapter(Timeline::class.java)
        // Three different Timeline kinds, so the stored form must record which kind it is to read
        // back as an equal value.
        for (timeline in listOf(Timeline.Home, Timeline.User.Replies("1", true), Timeline.UserList("l1", "Friends"))) {
            assertEquals(timeline, timelines.fromJson(timelines.toJson(timeline)))
        }
        val actions = moshi.adapter(AttachmentDisplayAction::class.java)
        // A nested value, Show wrapping Hide wrapping a blur-filter reason with its filter list,
        // so each layer's type must survive writing and reading.
        val show = AttachmentDisplayAction.Show(AttachmentDisplayAction.Hide(AttachmentDisplayReason.BlurFilter(listOf(MatchingFilter("f1", "Spoilers")))))
        assertEquals(show, actions.fromJson(actions.toJson(show)))

        val attachment = DraftAttachment("content://media/1", "cat", app.dratetec.core.model.Attachment.Focus(0.5f, 0f), app.dratetec.core.model.Attachment.Type.IMAGE)
        val attachments = moshi.adapter(DraftAttachment::class.java)
        assertEquals(attachment, attachments.fromJson(attachments.toJson(attachment)))
        val poll = app.dratetec.core.model.NewPoll(listOf("a", "b"), 3600, false)
        val polls = moshi.adapter(app.dratetec.core.model.NewPoll::class.java)
        assertEquals(poll, polls.fromJson(polls.toJson(poll)))
    }

    @Test
    fun nodeInfo() {
        val jrd = roundTrip(
            UnvalidatedJrd::class.java,
            """{"links":[{"rel":"http://nodeinfo.diaspora.software/ns/schema/2.0","href":"https://example.org/nodeinfo/2.0"}]}""",
        )
        // single() also requires that exactly one link was read.
        assertEquals("https://example.org/nodeinfo/2.0", jrd.links.single().href)
        val nodeInfo = roundTrip(
            UnvalidatedNodeInfo::class.java,
            """{"version":"2.0","software":{"name":"mastodon","version":"4.3.0"},"protocols":["activitypub"]}""",
        )
        // software is nullable, hence !!; its version reads as given.
        assertEquals("4.3.0", nodeInfo.software!!.version)
    }

    @Test
    fun errorsNameEveryMissingOrNullProperty() {
        val e = assertThrows(JsonDataException::class.java) {
            // The payload has id null and expired absent; voters_count, voted and own_votes are
            // absent too but go unnamed in the message, so they must be optional or nullable.
            moshi.adapter(Poll::class.java).fromJson("""{"id":null,"multiple":false,"votes_count":0,"options":[]}""")
        }
        // Moshi collects every problem into one message, one per line, in the order the properties
        // are checked.
        assertEquals("Non-null value 'id' was null at \$.id\nRequired value 'expired' missing at \$", e.message)

        val renamed = assertThrows(JsonDataException::class.java) {
            // Only username is made null in the shared account JSON.
            moshi.adapter(Account::class.java).fromJson(account.replace("\"username\":\"alice\"", "\"username\":null"))
        }
        // For a property read under a different JSON name, the message gives both the Kotlin name
        // and the wire name.
        assertEquals("Non-null value 'localUsername' (JSON name 'username') was null at \$.username", renamed.message)
    }
}
