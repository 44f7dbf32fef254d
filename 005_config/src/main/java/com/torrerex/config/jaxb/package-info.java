/**
 * Elements in this package are qualified by the xml-config namespace unless a class names its own.
 */
@XmlSchema(namespace = "http://www.torrerex.com/schema/xml-config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.torrerex.config.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
