package app.crypto;

public final class ValueType extends
    com.google.protobuf.GeneratedMessageLite<ValueType, ValueType.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private ValueType() {
  }

  /**
   * Builder for {@code ValueType}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        app.crypto.ValueType, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ValueType();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<app.crypto.ValueType> parser = PARSER;
        if (parser == null) {
          synchronized (app.crypto.ValueType.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ValueType>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static app.crypto.ValueType getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final app.crypto.ValueType DEFAULT_INSTANCE;
  static {
    ValueType defaultInstance = new ValueType();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ValueType.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ValueType> PARSER;
}
