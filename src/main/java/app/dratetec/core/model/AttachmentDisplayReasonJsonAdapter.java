/*
 * Adapts the sealed AttachmentDisplayReason type to and from JSON by handing every call to a Moshi
 * polymorphic adapter keyed on a "type" label. The constructor builds that adapter once. It
 * registers the three subtype labels, then derives a Moshi instance that also knows the two
 * singleton subtypes, and creates the delegate from it. fromJson and toJson only forward to the
 * delegate, so the delegate alone decides which subtype is read and which label is written.
 */
package app.dratetec.core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;

/**
 * JsonAdapter for {@code app.dratetec.core.model.AttachmentDisplayReason}.
 */
public final class AttachmentDisplayReasonJsonAdapter extends JsonAdapter<AttachmentDisplayReason> {
  private final JsonAdapter<AttachmentDisplayReason> runtimeAdapter;

  private final String toString;

  @SuppressWarnings("unchecked")
  public AttachmentDisplayReasonJsonAdapter(Moshi moshi) {
    // The factory matches the JSON "type" string against these labels. For example,
    // {"type":"sensitive"} selects Sensitive. A value whose class has no registered label cannot
    // be matched by the delegate.
    final PolymorphicJsonAdapterFactory<AttachmentDisplayReason> factory = PolymorphicJsonAdapterFactory.of(AttachmentDisplayReason.class, "type")
    .withSubtype(AttachmentDisplayReason.BlurFilter.class, "blurFilter")
    .withSubtype(AttachmentDisplayReason.Sensitive.class, "sensitive")
    .withSubtype(AttachmentDisplayReason.UserAction.class, "userAction");
    Set<? extends Annotation> annotations = EmptySet.INSTANCE;
    Moshi _moshi;
    // A derived builder keeps every adapter the caller's Moshi already has, including the one
    // BlurFilter resolves to, and adds the singleton entries only for this adapter's private
    // instance.
    final Moshi.Builder _builder = moshi.newBuilder();
    // Object subtypes are serialized as their singleton instances.
    _builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(AttachmentDisplayReason.Sensitive.class)), new ObjectJsonAdapter<>(AttachmentDisplayReason.Sensitive.INSTANCE));
    _builder.add(TypesJVMKt.getJavaType(Reflection.typeOf(AttachmentDisplayReason.UserAction.class)), new ObjectJsonAdapter<>(AttachmentDisplayReason.UserAction.INSTANCE));
    _moshi = _builder.build();
    // The delegate is created from the derived Moshi, so it sees the two singleton adapters. The
    // cast is unchecked because the factory returns JsonAdapter<?>.
    this.runtimeAdapter = (JsonAdapter<AttachmentDisplayReason>) factory.create(AttachmentDisplayReason.class, annotations, _moshi);
    this.toString = ("GeneratedSealedJsonAdapter(AttachmentDisplayReason)");
  }

  @SuppressWarnings("unchecked")
  @Override
  public AttachmentDisplayReason fromJson(JsonReader reader) throws IOException {
      // The delegate's result is returned unchanged, with no extra checks.
      AttachmentDisplayReason polyResult = this.runtimeAdapter.fromJson(reader);
    
      return polyResult;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void toJson(JsonWriter writer, AttachmentDisplayReason value) throws IOException {
    this.runtimeAdapter.toJson(writer, value);
  }

  @Override
  public String toString() {
    return this.toString;
  }
}
