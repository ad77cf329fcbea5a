/*
 * Converts a Report to and from a JSON object whose ten snake_case keys are listed in options. The
 * constructor resolves one Moshi adapter per value type, and both fromJson and toJson hand each
 * field to those adapters. fromJson gathers every problem in an error set instead of stopping at
 * the first. It then either builds the Report or passes all messages, one per line, to
 * ApiShims.throwJsonData. actionTakenAt, statusIds and ruleIds may be absent or null; the other
 * seven fields are required.
 */
package app.dratetec.core.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.time.Instant;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import unnamed.ApiShims;
import unnamed.AppUtils;

/**
 * {@link JsonAdapter} for {@link Report}.
 */
public final class ReportJsonAdapter extends JsonAdapter<Report> {
    /**
     * This key order fixes the indices that selectName returns and that the switch in fromJson
     * matches, so inserting a key means renumbering the cases.
     */
    private final JsonReader.Options options;

    /**
     * Shared by id and comment.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Report.Category> categoryAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Resolved the same way as instantAdapter but used for action_taken_at, where a null result is
     * kept rather than reported.
     */
    private final JsonAdapter<Instant> nullableInstantAdapter;
    private final JsonAdapter<Boolean> booleanAtBooleanIfNullAtBooleanIfNullAdapter;
    /**
     * Shared by status_ids and rule_ids, which are both List<String> and both optional.
     */
    private final JsonAdapter<List<String>> nullableListOfNullableEAdapter;
    private final JsonAdapter<Instant> instantAdapter;
    private final JsonAdapter<Account> accountAdapter;

    public ReportJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
                "id",
                "category",
                "action_taken",
                "action_taken_at",
                "comment",
                "forwarded",
                "status_ids",
                "created_at",
                "rule_ids",
                "target_account"
        );

        stringAdapter = moshi.adapter(
                String.class,
                EmptySet.INSTANCE,
                "id"
        );

        categoryAdapter = moshi.adapter(
                Report.Category.class,
                EmptySet.INSTANCE,
                "category"
        );

        booleanAdapter = moshi.adapter(
                Boolean.TYPE,
                EmptySet.INSTANCE,
                "actionTaken"
        );

        nullableInstantAdapter = moshi.adapter(
                Instant.class,
                EmptySet.INSTANCE,
                "actionTakenAt"
        );

        // The two BooleanIfNullImpl(false) qualifiers are equal and hash alike, so the set holds
        // one entry; this lookup needs an adapter registered for boolean with that qualifier.
        booleanAtBooleanIfNullAtBooleanIfNullAdapter = moshi.adapter(
                Boolean.TYPE,
                ArraysKt.toSet(
                        new Annotation[]{
                                new BooleanIfNullImpl(false),
                                new BooleanIfNullImpl(false)
                        }
                ),
                "forwarded"
        );

        nullableListOfNullableEAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, String.class),
                EmptySet.INSTANCE,
                "statusIds"
        );

        instantAdapter = moshi.adapter(
                Instant.class,
                EmptySet.INSTANCE,
                "createdAt"
        );

        accountAdapter = moshi.adapter(
                Account.class,
                EmptySet.INSTANCE,
                "targetAccount"
        );
    }

    @Override
    public Report fromJson(JsonReader reader) throws IOException {
        // Starts empty; each helper call below returns the set that replaces it, and any entry
        // left at the end means no Report is built.
        Set<String> errors = EmptySet.INSTANCE;

        reader.beginObject();

        String id = null;
        // Set only when the key was present but its adapter gave null, so the missing-field check
        // after the loop does not report the same field a second time.
        boolean seenId = false;

        Report.Category category = null;
        boolean seenCategory = false;

        Boolean actionTaken = null;
        boolean seenActionTaken = false;

        Instant actionTakenAt = null;

        String comment = null;
        boolean seenComment = false;

        Boolean forwarded = null;
        boolean seenForwarded = false;

        List<String> statusIds = null;

        Instant createdAt = null;
        boolean seenCreatedAt = false;

        List<String> ruleIds = null;

        Account targetAccount = null;
        boolean seenTargetAccount = false;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName leaves an unknown name unread, so both the name and its value must be
                // skipped to reach the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object tempId = stringAdapter.fromJson(reader);
                    // A null from the adapter is recorded as a failure, and reading continues so
                    // that later fields are still checked and reported together.
                    if (tempId == null) {
                        errors = AppUtils.addJsonFailureMessage("id", "id", reader, errors);
                        seenId = true;
                    } else {
                        id = (String) tempId;
                    }
                    break;
                case 1:
                    Object tempCategory = categoryAdapter.fromJson(reader);
                    if (tempCategory == null) {
                        errors = AppUtils.addJsonFailureMessage("category", "category", reader, errors);
                        seenCategory = true;
                    } else {
                        category = (Report.Category) tempCategory;
                    }
                    break;
                case 2:
                    Object tempActionTaken = booleanAdapter.fromJson(reader);
                    if (tempActionTaken == null) {
                        errors = AppUtils.addJsonFailureMessage("actionTaken", "action_taken", reader, errors);
                        seenActionTaken = true;
                    } else {
                        actionTaken = (Boolean) tempActionTaken;
                    }
                    break;
                case 3:
                    // Note: Not using a null nullableInstantAdapter check, so this
                    // is nullable.
                    actionTakenAt = nullableInstantAdapter.fromJson(reader);
                    break;
                case 4:
                    Object tempComment = stringAdapter.fromJson(reader);
                    if (tempComment == null) {
                        errors = AppUtils.addJsonFailureMessage("comment", "comment", reader, errors);
                        seenComment = true;
                    } else {
                        comment = (String) tempComment;
                    }
                    break;
                case 5:
                    // Read through the BooleanIfNull-qualified adapter, so what a JSON null
                    // becomes is decided there; only a null result from it counts as a failure.
                    Object tempForwarded = booleanAtBooleanIfNullAtBooleanIfNullAdapter.fromJson(reader);
                    if (tempForwarded == null) {
                        errors = AppUtils.addJsonFailureMessage("forwarded", "forwarded", reader, errors);
                        seenForwarded = true;
                    } else {
                        forwarded = (Boolean) tempForwarded;
                    }
                    break;
                case 6:
                    // Note: No check if this is null, so this is nullable!
                    statusIds = nullableListOfNullableEAdapter.fromJson(reader);
                    break;
                case 7:
                    Object tempCreatedAt = instantAdapter.fromJson(reader);
                    if (tempCreatedAt == null) {
                        errors = AppUtils.addJsonFailureMessage("createdAt", "created_at", reader, errors);
                        seenCreatedAt = true;
                    } else {
                        createdAt = (Instant) tempCreatedAt;
                    }
                    break;
                case 8:
                    // Same adapter and same nullable handling as status_ids; if the key is absent,
                    // ruleIds stays null.
                    ruleIds = nullableListOfNullableEAdapter.fromJson(reader);
                    break;
                case 9:
                    Object tempTargetAccount = accountAdapter.fromJson(reader);
                    if (tempTargetAccount == null) {
                        errors = AppUtils.addJsonFailureMessage("targetAccount", "target_account", reader, errors);
                        seenTargetAccount = true;
                    } else {
                        targetAccount = (Account) tempTargetAccount;
                    }
                    break;
            }
        }
        reader.endObject();

        // The single & evaluates both sides, with the same result as &&. Worked case: a body
        // without "id" leaves seenId false and id null, so a missing-field message is added; "id":
        // null already logged a failure and set seenId, so nothing more is added here.
        if ((!seenId) & (id == null)) {
            errors = AppUtils.addJsonErrorMessage("id", "id", reader, errors);
        }

        if ((!seenCategory) & (category == null)) {
            errors = AppUtils.addJsonErrorMessage("category", "category", reader, errors);
        }

        if ((!seenActionTaken) & (actionTaken == null)) {
            errors = AppUtils.addJsonErrorMessage("actionTaken", "action_taken", reader, errors);
        }

        // Can't test for actionTakenAt == null, it may be null

        if ((!seenComment) & (comment == null)) {
            errors = AppUtils.addJsonErrorMessage("comment", "comment", reader, errors);
        }

        if ((!seenForwarded) & (forwarded == null)) {
            errors = AppUtils.addJsonErrorMessage("forwarded", "forwarded", reader, errors);
        }

        // Can't test for statusIds == null, it may be null

        if ((!seenCreatedAt) & (createdAt == null)) {
            errors = AppUtils.addJsonErrorMessage("createdAt", "created_at", reader, errors);
        }

        // Can't test for ruleIds == null, it may be null

        if ((!seenTargetAccount) & (targetAccount == null)) {
            errors = AppUtils.addJsonErrorMessage("targetAccount", "target_account", reader, errors);
        }

        // Only when every check passed are the values, including any null optional ones, passed to
        // the constructor in options order.
        if (errors.size() == 0) {
            return new Report(
                    id,
                    category,
                    actionTaken,
                    actionTakenAt,
                    comment,
                    forwarded,
                    statusIds,
                    createdAt,
                    ruleIds,
                    targetAccount
            );
        } else {
            // A limit of -1 means no truncation, so every collected message appears, separated by
            // newlines.
            ApiShims.throwJsonData(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
            // Required to keep non-error code paths compiling.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Report report) throws IOException {
        // The adapter itself rejects null; callers that need null output wrap it with nullSafe(),
        // as the message says.
        if (report == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Every key is written in options order, including action_taken_at, status_ids and
        // rule_ids when their values are null; the matching adapter decides what is written for
        // null.
        writer.name("id");

        stringAdapter.toJson(writer, report.getId());

        writer.name("category");
        categoryAdapter.toJson(writer, report.getCategory());
        writer.name("action_taken");
        booleanAdapter.toJson(writer, report.getActionTaken());
        writer.name("action_taken_at");
        nullableInstantAdapter.toJson(writer, report.getActionTakenAt());
        writer.name("comment");
        stringAdapter.toJson(writer, report.getComment());
        writer.name("forwarded");
        booleanAtBooleanIfNullAtBooleanIfNullAdapter.toJson(writer, report.getForwarded());
        writer.name("status_ids");
        nullableListOfNullableEAdapter.toJson(writer, report.getStatusIds());
        writer.name("created_at");
        instantAdapter.toJson(writer, report.getCreatedAt());
        writer.name("rule_ids");
        nullableListOfNullableEAdapter.toJson(writer, report.getRuleIds());
        writer.name("target_account");
        accountAdapter.toJson(writer, report.getTargetAccount());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Label shown when the adapter itself is printed.
        return "GeneratedJsonAdapter(Report)";
    }
}
