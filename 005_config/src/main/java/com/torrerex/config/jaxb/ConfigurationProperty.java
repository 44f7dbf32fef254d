package com.torrerex.config.jaxb;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * One declared property: its key and values, each either for one environment or, without the
 * environment attribute, the default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ConfigurationProperty {
    private String key;
    @XmlElement(name = "value")
    private List<Value> values;

    public String getKey() {
        return key;
    }

    /**
     * The environment's value, else the default; null where there is none, "" for an empty value
     * element.
     */
    public String getValueForEnvironment(String environment) {
        String defaultValue = null;
        if (values != null) {
            for (Value value : values) {
                if (value.environment == null) {
                    defaultValue = value.value;
                } else if (value.environment.equals(environment)) {
                    return value.value;
                }
            }
        }
        return defaultValue;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    static class Value {
        @XmlAttribute
        private String environment;
        @XmlValue
        private String value;
    }
}
