package app.crypto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Params extends GeneratedMessageLite<Params, Params.Builder> implements ParamsOrBuilder {
    private static final Params DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private static volatile Parser<Params> PARSER;
    private Config params_;

    static {
        Params params = new Params();
        DEFAULT_INSTANCE = params;
        GeneratedMessageLite.registerDefaultInstance(Params.class, params);
    }

    public final void clearParams() {
        this.params_ = null;
    }

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Params defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void mergeParams(Config config) {
        config.getClass();
        Config config2 = this.params_;
        if (config2 == null || config2 == Config.getDefaultInstance()) {
            this.params_ = config;
            return;
        }
        this.params_ = Config.newBuilder(this.params_).mergeFrom(config).buildPartial();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Params prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Params parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Params parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Params parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Params parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Params parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Params parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Params parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Params parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Params parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Params parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Params parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Params parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Params> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setParams(Config config) {
        config.getClass();
        this.params_ = config;
    }

    // Static entry points used by the builder to modify its message.
    public static void accessSetParams(Params message, Config config) {
        message.setParams(config);
    }

    public static void accessMergeParams(Params message, Config config) {
        message.mergeParams(config);
    }

    public static void accessClearParams(Params message) {
        message.clearParams();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Params();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Params> parser = PARSER;
                if (parser == null) {
                    synchronized (Params.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // app.crypto.ParamsOrBuilder
    public Config getParams() {
        Config config = this.params_;
        return config == null ? Config.getDefaultInstance() : config;
    }

    @Override // app.crypto.ParamsOrBuilder
    public boolean hasParams() {
        return this.params_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Params, Builder> implements ParamsOrBuilder {
        public Builder(Params$Marker marker) {
            this();
        }

        public Builder() {
            super(Params.getDefaultInstance());
        }

        public Builder clearParams() {
            copyOnWrite();
            Params.accessClearParams(instance);
            return this;
        }

        @Override // app.crypto.ParamsOrBuilder
        public Config getParams() {
            return instance.getParams();
        }

        @Override // app.crypto.ParamsOrBuilder
        public boolean hasParams() {
            return instance.hasParams();
        }

        public Builder mergeParams(Config config) {
            copyOnWrite();
            Params.accessMergeParams(instance, config);
            return this;
        }

        public Builder setParams(Config config) {
            copyOnWrite();
            Params.accessSetParams(instance, config);
            return this;
        }

        public Builder setParams(Config.Builder builderForValue) {
            copyOnWrite();
            Params.accessSetParams(instance, builderForValue.build());
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
    }
}
