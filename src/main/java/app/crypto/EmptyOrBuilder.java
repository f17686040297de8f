/*
 * Read interface that declares no accessors beyond those of MessageLiteOrBuilder.
 */
package app.crypto;

public interface EmptyOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
