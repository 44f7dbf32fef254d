/*
 * Reads a configuration file at a URL and turns it into an XmlConfiguration object through JAXB.
 * The context is built from XmlConfiguration, and its XmlSeeAlso annotation brings in the
 * application and required subclasses, so the document's root element decides which subclass is
 * returned. Input goes through a namespace-aware SAX reader with external entities and external
 * DTD loading switched off.
 */
package com.torrerex.config.jaxb;

import com.torrerex.config.ConfigurationException;
import com.torrerex.config.XmlConfigurationParser;

import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.xml.sax.InputSource;

@Component
public class JaxbXmlConfigurationParser implements XmlConfigurationParser {
    private static Logger logger = LoggerFactory.getLogger(JaxbXmlConfigurationParser.class);

    @Override
    public XmlConfiguration parseConfiguration(URL resourceUrl) {
        try {
            Unmarshaller unmarshaller = JAXBContext.newInstance(XmlConfiguration.class).createUnmarshaller();
            // parse without resolving external entities or DTDs
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // Namespace awareness is needed because the root elements are told apart by their
            // namespaces.
            parserFactory.setNamespaceAware(true);
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // The URL is passed as a system id, so the parser opens the resource itself.
            SAXSource source = new SAXSource(parserFactory.newSAXParser().getXMLReader(), new InputSource(resourceUrl.toExternalForm()));
            return (XmlConfiguration) unmarshaller.unmarshal(source);
        } catch (Exception e) {
            // Every failure, from parser setup through unmarshalling, is logged and then rethrown
            // as ConfigurationException.
            logger.error("error parsing configuration file", e);
            throw new ConfigurationException(e);
        }
    }
}
