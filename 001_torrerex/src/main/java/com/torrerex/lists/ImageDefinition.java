/*
 * Configures an image shown in a list column. addProperty sets size, spacing, alternate method and
 * type, and passes styledefinition and indexed linkproperty keys to nested objects. getTextValue
 * picks the text from the alternate method, a comparison or the object value.
 * getObjectValueForR16List turns the value into an image URL through the evaluator, rewrites old
 * path prefixes and appends a build parameter.
 */
package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.BuildVersion;
import com.torrerex.common.RedRockConstants;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

public class ImageDefinition extends ListBase implements ListConstants, RedRockConstants {

    private static Logger log = Logger.getLogger(ImageDefinition.class);

    /**
     * Query parameter name for the build timestamp; also the marker that stops it from being
     * appended twice.
     */
    public static final String BUILD = "build";

    /*
     * Display attributes of the image, set through addProperty.
     */
    protected String  _width;
    protected String  _height;
    protected String  _vspace;
    protected String  _hspace;
    protected StyleDefinition _styleDefinition;
    protected String _alternateMethod;

    /**
     * Stays null until the first linkproperty key, so getLinkProperties returns null when no links
     * were configured.
     */
    private List _linkProperties = null;

    private String _type;

    public ImageDefinition() {
    }

    public StyleDefinition getStyleDefinition () {
        return _styleDefinition;
    }

    public void setStyleDefinition(StyleDefinition styleDefinition) {
        _styleDefinition = styleDefinition;
    }

    public String getHeight() {
        return _height;
    }

    public void setHeight(String height) {
        _height = height;
    }

    public String getWidth() {
        return _width;
    }

    public void setWidth(String width) {
        _width = width;
    }

    public String getHspace() {
        return _hspace;
    }

    public void setHspace(String hspace) {
        _hspace = hspace;
    }

    public String getVspace() {
        return _vspace;
    }

    public void setVspace(String vspace) {
        _vspace = vspace;
    }

    public String getAlternateMethod() {
        return _alternateMethod;
    }

    public void setAlternateMethod(String alternateMethod) {
        _alternateMethod = alternateMethod;
    }

    public List getLinkProperties() {
        return _linkProperties;
    }

    public String getType() {
        return _type;
    }

    public void setType(String type) {
        _type = type;
    }

    public void addProperty (String property, String value) {
        super.addProperty(property, value);

        // As used below, split[1] holds everything after the first dot, e.g. "0.url" for
        // "linkproperty.0.url".
        String[] split = StringUtils.splitFast(property, '.');

        if (property == null) return;

        if (property.equals("height")) {
            this.setHeight(value);
        }
        else if (property.equals("width")) {
            this.setWidth(value);
        }
        else if (property.equals("vspace")) {
            this.setVspace(value);
        }
        else if (property.equals("hspace")) {
            this.setHspace(value);
        }
        else if (property.equals("alternatemethod")) {
            this.setAlternateMethod(value);
        }
        else if (property.equals("type")) {
            this.setType(value);
        }
        else if (property.startsWith("styledefinition")) {
            if (_styleDefinition == null) {
                _styleDefinition = new StyleDefinition();
            }
            // "styledefinition.color" passes "color" on; a bare "styledefinition" passes a null
            // key.
            _styleDefinition.addProperty(split.length > 1 ? split[1] : null, value);
        }
        // This check is separate from the else-if chain above, but no key can match both since the
        // prefixes differ.
        if (property.startsWith("linkproperty")) {
            try {
                if (_linkProperties == null) {
                    _linkProperties =  ListUtils.lazyList(new ArrayList(), new Factory() {
                        public Object create() {
                            return new LinkProperty();
                        }
                    });
                }
                String subProperty = null;
                int propIndex = 0;
                // A bare "linkproperty" key uses index 0 and a null subproperty.
                if (split.length > 1) {
                    String index = StringUtils.splitFastFirst(split[1], '.');
                    propIndex = Integer.parseInt(index);
                    subProperty = StringUtils.splitFastSecond(split[1], '.');
                }

                LinkProperty lp = (LinkProperty) _linkProperties.get(propIndex);
                lp.addProperty(subProperty, value);
            } catch (Exception e) {
                log.debug(e);
            }

        }
    }

    public Object getAlternateValue (ListEvaluator evaluator, Object mf) {
        // Also returns null when the evaluator throws, so callers treat both cases as having no
        // alternate value.
        if (mf == null) return null;
        try {
            return evaluator.getPropertyValue(mf, this._alternateMethod);
        } catch (Exception e) {
            log.debug(e);
            return null;
        }
    }

    // Prefers the alternate method's value, then the comparison's left value, then the object value.
    public String getTextValue (ListEvaluator evaluator, Object mf) {
        if (getComparison() != null) {
            if (getAlternateMethod() != null && getAlternateValue(evaluator,mf)!=null) {
                return getAlternateValue(evaluator,mf).toString();
            }
            return getComparison().getLeftMethodValue(evaluator,mf);
        }
        if (getAlternateMethod() != null) {
            if (getAlternateValue(evaluator,mf)!=null) {
                return getAlternateValue(evaluator,mf).toString();
            }
            // When an alternate method is set but yields null, the result is an empty string; it
            // does not fall back to the object value.
            return "";
        }
        return getObjectValue(evaluator,mf);
    }

    public Object getObjectValueForR16List( ListEvaluator evaluator, Object mf, ListColumn column) throws TorreRexException {
    	String val = null;
    	
    	//If the image definition specifies a type, the ListEvaluator getImageName method looks up the image
    	if(!StringUtils.isBlank(_type)){
    		try{
	           // Any failure in the typed lookup is logged and leaves val null, which sends
	           // control to the fallback below.
	           Object value = getObject(evaluator, mf);
	           String objCode = getValueFieldObjCode(evaluator, mf);
	           val = evaluator.getImageName(objCode, _type, value);
    		}
    		catch(Exception e){
    			log.debug(e);
    		}
    	}
    	
		//otherwise fall back to the object value, resolved to a style image URL when there is one
    	if(val==null){
    		val = this.getObjectValue(evaluator, mf);
    		if (!StringUtils.isBlank(val)) {
	            String imageURL = evaluator.getStyleImageURL(val);
	            if (!StringUtils.isBlank(imageURL)) {
	               val = imageURL;
	            }
	        }
    	}

        if (StringUtils.isBlank(val)) {
            // Blank values map to a fixed placeholder image instead of an empty URL.
            return "/static/img/clear.cache.gif";
        }

        /*
         * Map legacy image paths onto the static image folder.
         */
        val = val.replace("/interface", "/static/img/r15");
        val = val.replace("/images", "");
        val = val.replace("/v4_redux", "");

        /*
         * Append the build timestamp unless the URL already contains it.
         */
        if ( !StringUtils.isBlank(val) && !val.contains(BUILD)) {
            // "/static/img/a.gif" with timestamp 1234 becomes "/static/img/a.gif?build=1234", and
            // a URL already holding '?' gets "&build=1234". Any URL containing the text "build"
            // anywhere is left as is.
            int revision = BuildVersion.getInstance().getBuildTimestamp();
            val += ((val.indexOf('?')==-1) ? "?" : "&")+ BUILD +"=" + revision;
        }

        return val;
    }
}
