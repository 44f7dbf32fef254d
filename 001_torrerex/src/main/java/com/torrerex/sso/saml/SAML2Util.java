package com.torrerex.sso.saml;

import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.log.Logger;
import com.torrerex.util.reflection.ReflectionUtil;

import java.io.InputStream;

import javax.xml.namespace.QName;

import org.opensaml.xml.Configuration;
import org.opensaml.xml.ConfigurationException;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.opensaml.xml.io.Unmarshaller;
import org.opensaml.xml.io.UnmarshallerFactory;
import org.opensaml.xml.io.UnmarshallingException;
import org.opensaml.xml.parse.XMLParserException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SAML2Util {
    private static Logger log = Logger.getLogger( SAML2Util.class);

    /**
     * Every public method calls this first, so callers need no separate bootstrap. A failure is
     * wrapped as unchecked.
     */
    private static void init() {
        try {
            OpenSAMLBootstrap.bootstrap();
        } catch (ConfigurationException e) {
            throw new TorreRexRuntimeException(e);
        }
    }

    /**
     * Use reflection on the DEFAULT_ELEMENT_NAME field to build an opensaml object of some type.
     *
     * @param clazz the class type to build
     * @param <T> The generic object to build
     * @return the type of object referenced by clazz
     */
    public static <T> T buildSAML(Class<T> clazz) {
        init();

        QName elementName = null;
        try {
            // clazz must declare a static QName field DEFAULT_ELEMENT_NAME; because the field is
            // static, it is read with a null receiver.
            elementName = (QName) ReflectionUtil.getField( clazz, "DEFAULT_ELEMENT_NAME" ).get( null );
        } catch (IllegalAccessException iae) {
            log.debug( "impossible, ReflectionUtil sets the access flag for us", iae );
        }

        return buildSAML(elementName, clazz);
    }

    public static  <T> T buildSAML(QName elementName, Class<T> clazz) {
        init();

        XMLObjectBuilderFactory factory = Configuration.getBuilderFactory();

        // The cast is unchecked: clazz only fixes T, and the element name picks the builder. For
        // example, an AssertionConsumerService built by name can be returned as Endpoint.
        return (T) factory.getBuilder( elementName ).buildObject( elementName );
    }

    /**
     * Unmarshals a DOM element into an opensaml object, bootstrapping opensaml first if needed.
     *
     * @param element the element to unmarshal
     * @return the unmarshaled element
     * @throws UnmarshallingException
     */
    public static XMLObject unmarshal(Element element) throws UnmarshallingException {
        init();

        UnmarshallerFactory unmarshallerFactory = Configuration.getUnmarshallerFactory();
        // The unmarshaller is chosen by the element's QName.
        Unmarshaller unmarshaller = unmarshallerFactory.getUnmarshaller( element );
        return unmarshaller.unmarshall( element );
    }

    public static XMLObject unmarshal(InputStream inputStream) throws XMLParserException, UnmarshallingException {
        init();

        // Parsed with the shared parser pool; the stream is not closed here.
        Document document = Configuration.getParserPool().parse( inputStream );
        return unmarshal( document.getDocumentElement() );
    }
}
