/*
 * JAXB binding for the application-config root element in its own namespace; it adds an
 * application key and an override file name to the artifact id and property list inherited from
 * XmlConfiguration.
 */
package com.torrerex.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "application-config", namespace = "http://www.torrerex.com/schema/application-config")
@XmlAccessorType(XmlAccessType.FIELD)
public class ApplicationConfiguration extends XmlConfiguration {
    private String applicationKey;
    private String overrideFilename;

    public String getApplicationKey() {
        return applicationKey;
    }

    public void setApplicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
    }

    public String getOverrideFilename() {
        return overrideFilename;
    }

    public void setOverrideFilename(String overrideFilename) {
        this.overrideFilename = overrideFilename;
    }
}
