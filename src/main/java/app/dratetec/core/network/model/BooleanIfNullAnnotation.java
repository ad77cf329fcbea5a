/*
 * Holds a BooleanIfNull value as an ordinary object, so the annotation can be built at run time.
 * Its equals, hashCode and toString follow the java.lang.annotation.Annotation contract, so it
 * matches any other BooleanIfNull that has the same value.
 */
package app.dratetec.core.network.model;

import app.dratetec.core.network.json.BooleanIfNull;

/**
 * An instance of the [BooleanIfNull] annotation carrying [value].
 */
public final class BooleanIfNullAnnotation implements BooleanIfNull {
  private final boolean value;

  public BooleanIfNullAnnotation(boolean value) {
    this.value = value;
  }

  @Override
  public final Class annotationType() {
    return BooleanIfNull.class;
  }

  @Override
  public final boolean value() {
    return this.value;
  }

  @Override
  public final boolean equals(Object other) {
    // Any BooleanIfNull implementation can compare equal, not only this class, so an instance read
    // by reflection that has the same value matches.
    if (!(other instanceof BooleanIfNull)) {
      return false;
    } else {
      BooleanIfNull otherAnnotation = (BooleanIfNull) other;
      return this.value() == otherAnnotation.value();
    }
  }

  /** 0x4f9c270f is 127 * "value".hashCode(), as the Annotation contract requires. */
  @Override
  public final int hashCode() {
    // 1231 and 1237 are what Boolean.hashCode returns for true and false, which makes this result
    // match the hash of a real annotation with the same value.
    return 0x4f9c270f ^ (this.value ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "@app.dratetec.core.network.json.BooleanIfNull(value=" + this.value + ')';
  }
}
