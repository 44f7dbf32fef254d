package com.torrerex.cache;

import com.torrerex.common.TorreRexRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import org.jboss.marshalling.Marshaller;
import org.jboss.marshalling.MarshallerFactory;
import org.jboss.marshalling.Marshalling;
import org.jboss.marshalling.MarshallingConfiguration;
import org.jboss.marshalling.SimpleClassResolver;
import org.jboss.marshalling.Unmarshaller;

/**
 * Uses JBoss Marshaling to marshall/unmarshall objects
 */
public class JBossMarshallingSerializationProvider {
    /**
     * Looked up on first use and then reused for every marshaller and unmarshaller.
     */
    private MarshallerFactory marshallerFactory;
    private final MarshallingConfiguration configuration;

    /**
     * Constructs a new JBoss Marshalling Serialization Provider utilizing a given class loader
     * @param classLoader the class loader to use when unmarshalling
     */
    public JBossMarshallingSerializationProvider(ClassLoader classLoader) {
        configuration = new MarshallingConfiguration();

        // Marshalling and unmarshalling share this configuration, so bytes are read with the same
        // version they were written with.
        configuration.setVersion(3);
        // Class names in the stream resolve through the supplied loader, which must see every
        // cached value's class.
        configuration.setClassResolver(new SimpleClassResolver(classLoader));
    }

    private MarshallingConfiguration getConfiguration() {
        return configuration;
    }

    private Marshaller getMarshaller() throws IOException {
        return getMarshallerFactory().createMarshaller(getConfiguration());
    }

    private Unmarshaller getUnmarshaller() throws IOException {
        return getMarshallerFactory().createUnmarshaller(getConfiguration());
    }

    private MarshallerFactory getMarshallerFactory() {
        if (marshallerFactory == null) {
            marshallerFactory = Marshalling.getProvidedMarshallerFactory("river");
        }

        return marshallerFactory;
    }

    /**
     * Marshalls a {@link java.io.Serializable} object.  This encompasses POJOs, primitives, raw text, etc
     * @param object the object to marshal
     * @return the object serialized as a byte array
     * @throws IOException
     */
    public byte[] marshall(Serializable object) throws IOException {
        // A fresh marshaller per call, so concurrent calls share only the configuration and
        // factory.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Marshaller marshaller = getMarshaller();
        marshaller.start(Marshalling.createByteOutput(outputStream));
        marshaller.writeObject(object);
        // finish flushes buffered output; reading the array before it would return incomplete
        // bytes.
        marshaller.finish();
        return outputStream.toByteArray();
    }

    /**
     * Unmarshalls a {@link java.io.Serializable} object from a byte array
     * @param bytes the byte array to unmarshall
     * @param type the type to return
     * @param <T> The type that will be the return type
     * @return the deserialized object
     * @throws IOException
     */
    public <T> T unmarshall(byte[] bytes, Class<T> type) throws IOException {
        final Unmarshaller unmarshaller = getUnmarshaller();

        try {
            unmarshaller.start(Marshalling.createByteInput(new ByteArrayInputStream(bytes)));
            // A missing class surfaces as TorreRexRuntimeException, not IOException, so
            // HazelcastCache does not count it as an error.
            return unmarshaller.readObject(type);
        } catch (ClassNotFoundException e) {
            throw new TorreRexRuntimeException(e);
        } finally {
            // Runs on success and failure alike so the unmarshaller is always finished.
            unmarshaller.finish();
        }
    }

    /**
     * Unmarshalls a {@link java.io.Serializable} object from a byte array.  This should only be used when the return type
     * is not known.
     * @param bytes the byte array to unmarshall
     * @return the unmarshalled object
     * @throws IOException
     */
    public Object unmarshall(byte[] bytes) throws IOException {
        final Unmarshaller unmarshaller = getUnmarshaller();

        try {
            unmarshaller.start(Marshalling.createByteInput(new ByteArrayInputStream(bytes)));
            return unmarshaller.readObject();
        } catch (ClassNotFoundException e) {
            throw new TorreRexRuntimeException(e);
        } finally {
            unmarshaller.finish();
        }
    }
}
