package app.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KeyFormat extends f8.k1_2<KeyFormat, KeyFormat.Builder> implements KeyFormatOrBuilder {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile f8.d3_2<KeyFormat> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        f8.k1_2.B4(KeyFormat.class, keyFormat);
    }

    public final void clearKeySize() {
        this.keySize_ = 0;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setKeySize(int value) {
        this.keySize_ = value;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.z3();
    }

    public static KeyFormat parseFrom(InputStream input) throws IOException {
        return f8.k1_2.j4(DEFAULT_INSTANCE, input);
    }

    public static f8.d3_2<KeyFormat> parser() {
        return DEFAULT_INSTANCE.W2();
    }

    @Override
    public int getKeySize() {
        return this.keySize_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    public static Builder newBuilder(KeyFormat prototype) {
        return (Builder) DEFAULT_INSTANCE.A3(prototype);
    }

    public static KeyFormat parseFrom(InputStream input, f8.u0_2 extensionRegistry) throws IOException {
        return f8.k1_2.k4(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyFormat parseFrom(f8.u_2 data) throws f8.s1_2 {
        return f8.k1_2.l4(DEFAULT_INSTANCE, data);
    }

    public static KeyFormat parseFrom(ByteBuffer data, f8.u0_2 extensionRegistry) throws f8.s1_2 {
        return f8.k1_2.s4(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void builderSetKeySize(KeyFormat keyFormat, int value) {
        keyFormat.setKeySize(value);
    }

    public static void builderClearKeySize(KeyFormat keyFormat) {
        keyFormat.clearKeySize();
    }

    public static void builderSetVersion(KeyFormat keyFormat, int value) {
        keyFormat.setVersion(value);
    }

    public static void builderClearVersion(KeyFormat keyFormat) {
        keyFormat.clearVersion();
    }

    public static KeyFormat parseFrom(ByteBuffer data) throws f8.s1_2 {
        return f8.k1_2.r4(DEFAULT_INSTANCE, data);
    }

    public static KeyFormat parseFrom(f8.u_2 data, f8.u0_2 extensionRegistry) throws f8.s1_2 {
        return f8.k1_2.m4(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyFormat parseFrom(byte[] data) throws f8.s1_2 {
        return f8.k1_2.t4(DEFAULT_INSTANCE, data);
    }

    public static KeyFormat parseFrom(f8.z_2 input) throws IOException {
        return f8.k1_2.n4(DEFAULT_INSTANCE, input);
    }

    public static KeyFormat parseDelimitedFrom(InputStream input, f8.u0_2 extensionRegistry) throws IOException {
        return f8.k1_2.q4(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyFormat parseFrom(byte[] data, f8.u0_2 extensionRegistry) throws f8.s1_2 {
        return f8.k1_2.u4(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyFormat parseDelimitedFrom(InputStream input) throws IOException {
        return f8.k1_2.p4(DEFAULT_INSTANCE, input);
    }

    public static KeyFormat parseFrom(f8.z_2 input, f8.u0_2 extensionRegistry) throws IOException {
        return f8.k1_2.o4(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object D3(f8.k1_2.i_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return f8.k1_2.f4(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                f8.d3_2<KeyFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new f8.k1_2.c_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends f8.k1_2.b_2<KeyFormat, Builder> implements KeyFormatOrBuilder {
        public Builder clearKeySize() {
            E3();
            KeyFormat.builderClearKeySize(y);
            return this;
        }

        public Builder clearVersion() {
            E3();
            KeyFormat.builderClearVersion(y);
            return this;
        }

        public Builder setKeySize(int value) {
            E3();
            KeyFormat.builderSetKeySize(y, value);
            return this;
        }

        public Builder setVersion(int value) {
            E3();
            KeyFormat.builderSetVersion(y, value);
            return this;
        }

        public Builder() {
            super(KeyFormat.getDefaultInstance());
        }

        @Override // app.crypto.KeyFormatOrBuilder
        public int getKeySize() {
            return y.getKeySize();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.P1();
        }

        @Override // app.crypto.KeyFormatOrBuilder
        public int getVersion() {
            return y.getVersion();
        }
    }
}
