package app.crypto;

public final class Empty extends
    f8.k1_2<Empty, Empty.Builder> implements
    EmptyOrBuilder {
  private Empty() {
  }
  public static app.crypto.Empty parseFrom(
      java.nio.ByteBuffer data)
      throws f8.s1_2 {
    return f8.k1_2.r4(
        DEFAULT_INSTANCE, data);
  }
  public static app.crypto.Empty parseFrom(
      java.nio.ByteBuffer data,
      f8.u0_2 extensionRegistry)
      throws f8.s1_2 {
    return f8.k1_2.s4(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.crypto.Empty parseFrom(
      f8.u_2 data)
      throws f8.s1_2 {
    return f8.k1_2.l4(
        DEFAULT_INSTANCE, data);
  }
  public static app.crypto.Empty parseFrom(
      f8.u_2 data,
      f8.u0_2 extensionRegistry)
      throws f8.s1_2 {
    return f8.k1_2.m4(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.crypto.Empty parseFrom(byte[] data)
      throws f8.s1_2 {
    return f8.k1_2.t4(
        DEFAULT_INSTANCE, data);
  }
  public static app.crypto.Empty parseFrom(
      byte[] data,
      f8.u0_2 extensionRegistry)
      throws f8.s1_2 {
    return f8.k1_2.u4(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.crypto.Empty parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return f8.k1_2.j4(
        DEFAULT_INSTANCE, input);
  }
  public static app.crypto.Empty parseFrom(
      java.io.InputStream input,
      f8.u0_2 extensionRegistry)
      throws java.io.IOException {
    return f8.k1_2.k4(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.crypto.Empty parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return f8.k1_2.p4(DEFAULT_INSTANCE, input);
  }
  public static app.crypto.Empty parseDelimitedFrom(
      java.io.InputStream input,
      f8.u0_2 extensionRegistry)
      throws java.io.IOException {
    return f8.k1_2.q4(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.crypto.Empty parseFrom(f8.z_2 input)
      throws java.io.IOException {
    return f8.k1_2.n4(
        DEFAULT_INSTANCE, input);
  }
  public static app.crypto.Empty parseFrom(
      f8.z_2 input,
      f8.u0_2 extensionRegistry)
      throws java.io.IOException {
    return f8.k1_2.o4(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.z3();
  }
  public static Builder newBuilderFrom(app.crypto.Empty message) {
    return (Builder) DEFAULT_INSTANCE.A3(message);
  }
  /**
   * Builder for {@code Empty}.
   */
  public static final class Builder extends
      f8.k1_2.b_2<
        app.crypto.Empty, Builder> implements
      EmptyOrBuilder {
    // Construct using app.crypto.Empty.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object D3(
      f8.k1_2.i_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Empty();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0000\u0000";
          return f4(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Parser is created lazily, once per class
        f8.d3_2<app.crypto.Empty> parser = PARSER;
        if (parser == null) {
          synchronized (app.crypto.Empty.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new f8.k1_2.c_2<Empty>(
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

  public static app.crypto.Empty getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final app.crypto.Empty DEFAULT_INSTANCE;
  static {
    Empty defaultInstance = new Empty();
    DEFAULT_INSTANCE = defaultInstance;
    f8.k1_2.B4(
        Empty.class, defaultInstance);
  }

  public static f8.d3_2<Empty> parser() {
    return DEFAULT_INSTANCE.W2();
  }

  private static volatile f8.d3_2<Empty> PARSER;

}
