/*
 * JAXB binding for the required-config root element, which keeps the artifact id in its own
 * moduleArtifactId field.
 */
package com.torrerex.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "required-config", namespace = "http://www.torrerex.com/schema/required-config")
@XmlAccessorType(XmlAccessType.FIELD)
public class RequiredConfiguration extends XmlConfiguration {
    private String moduleArtifactId;

    /**
     * These overrides point the inherited artifact id accessors at moduleArtifactId, so the
     * parent's artifactId field stays unset.
     */
    @Override
    public String getArtifactId() {
        return moduleArtifactId;
    }

    @Override
    public void setArtifactId(String moduleArtifactId) {
        this.moduleArtifactId = moduleArtifactId;
    }
}
