/*
 * Base JAXB binding for xml-config documents, holding an artifact id and a list of properties. The
 * XmlSeeAlso annotation registers both subclasses, so one context can unmarshal any of the three
 * root elements.
 */
package com.torrerex.config.jaxb;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "xml-config")
@XmlSeeAlso({ApplicationConfiguration.class, RequiredConfiguration.class})
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlConfiguration {
    private String artifactId;
    // Each repeated property element becomes one entry in this list, in document order.
    @XmlElement(name = "property")
    private List<ConfigurationProperty> properties;
    // Excluded from XML binding, so unmarshalling never fills it.
    @XmlTransient
    private Map<String, ConfigurationProperty> propertyMap;

    public List<ConfigurationProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<ConfigurationProperty> properties) {
        this.properties = properties;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }
}
