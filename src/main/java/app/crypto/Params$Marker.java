package app.crypto;

/**
 * Marks the constructor of {@link Params.Builder} that the message itself calls.
 */
public final class Params$Marker {
  private Params$Marker() {
  }
}
