/*
 * Wraps one config-param XML element, so its name, texts, value and display attributes are read
 * and written directly in that element, while the owning group and the parsed options are kept in
 * fields beside it. validate checks the required children against a parent group and builds the
 * options from a nested config-options element. The constructors and setters instead build an
 * element from scratch. Values are encoded on write and decoded on read whenever the saveencrypted
 * attribute is true, and text values shown in a text area are stored as CDATA. Params sort by
 * sequence, then by name.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.common.constants.CompoundParameterDisplayTypeEnum;
import com.torrerex.common.constants.ParameterDataTypeEnum;
import com.torrerex.common.constants.ParameterDisplayTypeEnum;
import com.torrerex.common.constants.ParameterSecurityLevelEnum;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;
import com.torrerex.util.security.EncryptorEnum;
import com.torrerex.util.security.EncryptorFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Data object that represents a single configuration parameter associated to
 * a PreferencesConfig object.  A ConfigParam has a direct association to the
 * ConfigOptions object.
 */
public class ConfigParam
	extends XMLElement
	implements PreferencesConfigFileConstants, Comparable, EditableProperty
{
	/**
	 * Shared logger; getParamName and several setters swallow their exceptions and report them
	 * here at debug level only.
	 */
	public static Logger log = Logger.getLogger( ConfigParam.class );
	
	/**
	 * Parallel to _labels. Both stay null until setValues runs, and until then getValues and
	 * getLabels fall back to the stored param value. They live only in these fields, never in the
	 * XML element.
	 */
	private String[]     _values;
	private String[]     _labels;
	/**
	 * The owning group and the parsed options are held outside the XML. validate fills both, while
	 * the convenience constructor leaves them null.
	 */
	private ConfigGroup _cg;
	private ConfigOptions _co;

	public ConfigParam( Element elem )
	{
		super( elem );
	} // end constructor
	
	/**
	 * saveencrypted is set last and no param-value is written here, so a later setParamValue
	 * already sees the encryption flag. A negative displaySize makes setDisplaySize throw
	 * InvalidConfigFileException.
	 */
	public ConfigParam( String name, String displayName, String desc, ParameterDisplayTypeEnum displayType, int displaySize, boolean sharedRow, boolean saveEncrypted )
		throws TorreRexException
	{
		this( DocumentHelper.createElement( "config-param" ) );
		
		setParamName( name );
		setParamDisplayName( displayName );
		setParamDesc( desc );
		setDisplayType( displayType );
		setDisplaySize( displaySize );
		setSharedRow( sharedRow );
		setSaveEncrypted( saveEncrypted );
	} // end convenience constructor
	
	/**
	 * Clones a ConfigParam object.  The ConfigGroup associated to the
	 * ConfigParam is shared rather than cloned; the ConfigOptions, if any,
	 * are cloned
	 */
	public Object clone()
	{
		try
		{
			// The copy is rebuilt through the convenience constructor, so only its arguments, the
			// sequence and the cloned options carry over. The param value does not carry over, and
			// callers set it afterwards. Any exception, such as one from a negative size, makes
			// clone return null.
			ConfigParam cp = new ConfigParam( getParamName(), getParamDisplayName(), getParamDesc(), getDisplayType(), getDisplaySize(), getSharedRow(), getSaveEncrypted() );
			
			// The group is shared, not cloned, so the copy reports the same ConfigGroup instance.
			cp.setConfigGroup( getConfigGroup() );
			cp.setSequence( getSequence() );
			
			
			if ( _co != null )
			{
				// ConfigOptions.clone rebuilds each ConfigOption under a fresh config-options
				// element, which addConfigOptions then appends to the new param's element.
				ConfigOptions nco = (ConfigOptions)_co.clone();
				
				cp.addConfigOptions( nco );
			}
			
			return cp;
		}
		catch ( Exception e )
		{
			return null;
		} // end try..catch
	} // end clone()
	
	public EditableGroup getEditableGroup()
	{
		return getConfigGroup();
	} // end getEditableGroup
	
	public String getName()
	{
		return getParamName();
	} // end getName
	
	public String getDescription()
	{
		return getParamDesc();
	} // end getDescription
	
	public String getDisplayDescription()
	{
		// A blank description returns an empty string without a lookup; otherwise the description
		// text is used as a MessageUtil message key.
		if ( StringUtils.isBlank(getParamDesc()) )
		{
			return "";
		}
		
		return MessageUtil.getInstance().message( getParamDesc() );
	} // end getDisplayDescription
	
	public String getDisplayName()
	{
		// The display-name text is looked up through MessageUtil as a message key.
		return MessageUtil.getInstance().message( getParamDisplayName() );
	} // end getDisplayName
	
	public String[] getValues()
	{
		// Before setValues has run, the stored param value, decoded if encrypted, is the only
		// value.
		if ( _values == null )
		{
			return new String[]{ getParamValue() };
		}
		else
		{
			return _values;
		}
	} // end getValues
	
	public String[] getLabels()
	{
		// Labels fall back the same way, so a param without values set reports its raw value as
		// its label.
		if ( _labels == null )
		{
			return new String[]{ getParamValue() };
		}
		else
		{
			return _labels;
		}
	} // end getLabels
	
	public Collection getOptions()
	{
		ConfigOptions cos = getConfigOptions();
		// With no parsed options an empty list is returned. Otherwise this is the live list held
		// by ConfigOptions, so changes to it change the options.
		if ( cos == null )
		{
			return new ArrayList();
		}
		else
		{
			return cos.getConfigOptions();
		}
	} // end getOptions

	/**
	 * Each value's label comes from the option whose value matches it. If several match, the last
	 * one wins; if none match, the label stays null. With no options at all, the label is the
	 * value itself. Example: values {"a","b"} with one option a labelled Alpha gives labels
	 * {"Alpha", null}. A null argument sets both arrays to length zero.
	 */
	protected void setValues( String[] vals )
	{
		if ( vals != null )
		{
			_values = vals;

			_labels = new String[_values.length];
			Collection options = getOptions();

			for ( int i = 0; i < _values.length; i++ )
			{
				if ( options.size() > 0 )
				{
					for ( Iterator it = options.iterator(); it.hasNext(); )
					{
						ConfigOption option = (ConfigOption) it.next();
						if ( StringUtils.stringsEqual( option.getValue(), _values[ i ] ) )
						{
							_labels[ i ] = option.getLabel();
						}
					} // end iteration through options available
				} // end if there are options available
				else
				{
					_labels[ i ] = _values[ i ];
				}
			} // end FOR every value passed in
		} // end if vals is not null
		else
		{
			_values = new String[ 0 ];
			_labels = new String[ 0 ];
		}
		
	} // end setValues( String[] )

	public ConfigGroup getConfigGroup()
	{
		return _cg;
	} // end getConfigGroup
	
	public void setConfigGroup( ConfigGroup cg )
	{
		_cg = cg;
	} // end setConfigGroup

	public int getSequence()
	{
		try
		{
			// A missing or non-numeric sequence attribute reads as 0.
			return Integer.parseInt( _elem.attribute( "sequence" ).getValue() );
		}
		catch ( Exception x )
		{
			return 0;
		}
	} // end getSequence
	
	public void setSequence( int val ) throws TorreRexException
	{
		// Negative values throw InvalidConfigFileException before the attribute is written.
		if ( val < 0 )
		{
			throw new InvalidConfigFileException( "sequence must be greater than 0" );
		}

		_elem.addAttribute( "sequence", Integer.toString( val ) );
	} // end setSequence


	public String getOrderBy()
	{
		try
		{
			// A missing orderBy attribute reads as null.
			return _elem.attribute( "orderBy" ).getText();
		}
		catch ( Exception x )
		{
			return null;
		}
	} // end getOrderBy

	public void setOrderBy( String val ) throws TorreRexException
	{
		try
		{
			_elem.addAttribute( "orderBy", val );
		}
		catch ( Exception e )
		{
			log.debug( e );
		}
	} // end setOrderBy


	public String getParamName()
	{
		try
		{
			// A missing param-name child throws here, and so reads as null after a debug log
			// entry.
			return _elem.element( "param-name" ).getText();
		}
		catch ( Exception e )
		{
			log.debug( e );
			return null;
		}
	} // end getParamName

	protected void setParamName( String val )
	{
		try
		{
			// The child is created on first write and its text replaced on later writes. The text
			// setters below follow the same pattern and log, rather than throw, any failure.
			Element elem = _elem.element( "param-name" );
			if ( elem == null )
			{
				elem = _elem.addElement( "param-name" );
			}
			elem.setText( val );
		}
		catch ( Exception e )
		{
			log.debug( e );
		}
	} // end setParamName

	public String getParamOldName()
	{
		try
		{
			// param-oldname names an earlier param whose value ConfigUtils carries into this one
			// when the default config adds it.
			return _elem.element( "param-oldname" ).getText();
		}
		catch ( Exception x )
		{
			return null;
		}
	} // end getParamOldName

	protected void setParamOldName( String val )
	{
		try
		{
			Element elem = _elem.element( "param-oldname" );
			if ( elem == null )
			{
				elem = _elem.addElement( "param-oldname" );
			}
			elem.setText( val );
		}
		catch ( Exception e )
		{
			log.debug( e );
		}
	} // end setParamOldName

	public String getParamDisplayName()
	{
		try
		{
			return _elem.element( "param-displayname" ).getText();
		}
		catch ( Exception x )
		{
			return null;
		}
	} // end getParamDisplayName

	protected void setParamDisplayName( String val )
	{
		try
		{
			Element elem = _elem.element(  "param-displayname" );
			if ( elem == null )
			{
				elem = _elem.addElement( "param-displayname" );
			}
			elem.setText( val );
		}
		catch ( Exception e )
		{
			log.debug( e );
		}
	} // end setParamDisplayName


	public String getParamDesc()
	{
		try
		{
			return _elem.element( "param-desc" ).getText();
		}
		catch ( Exception x )
		{
			return null;
		}
	} // end getParamDesc

	protected void setParamDesc( String val )
	{
		try
		{
			Element elem = _elem.element( "param-desc" );
			if ( elem == null )
			{
				elem = _elem.addElement( "param-desc" );
			}
			elem.setText( val );
		}
		catch ( Exception e )
		{
			log.debug( e );
		}
	} // end setParamDesc

	public String getDefaultValue()
	{
		try
		{
			// A missing default-value child reads as an empty string, not null.
			return _elem.element( "default-value" ).getText();
		}
		catch ( Exception x )
		{
			return "";
		}
	} // end getDefaultValue

	protected void setDefaultValue( String val )
	{
		try
		{
			Element elem = _elem.element( "default-value" );
			if ( elem == null )
			{
				elem = _elem.addElement( "default-value" );
			}
			elem.setText( val );
		}
		catch ( Exception e )
		{
			log.debug( e );
		}
	} // end setDefaultValue

	public String getParamValue()
	{
		// A missing element or param-value child reads as an empty string.
		if ( _elem == null )
		{
			return "";
		}

		Element element = _elem.element( "param-value" );
		if (element == null)
		{
			return "";
		}

		String val = element.getText();
		
		// Decoding follows the saveencrypted flag at read time, so that flag must match the one in
		// force when the value was written.
		if (val != null && getSaveEncrypted())
		{
			val = EncryptorFactory.getEncryptor( EncryptorEnum.BF128 ).decodeLegacy( val );
		}
		return val;

	} // end getParamValue

	public void setParamValue( String val )
	{
		try
		{
			Element elem = _elem.element( "param-value" );
			if ( elem == null )
			{
				elem = _elem.addElement( "param-value" );
			}

			// Encoding happens before the whitespace check, so for a text-area param the encoded
			// string is what goes into the CDATA section.
			if ( getSaveEncrypted() )
			{
				val = EncryptorFactory.getEncryptor( EncryptorEnum.BF128 ).encodeLegacy( val );
			}

			if ( shouldPreserveWhitespace() )
			{
				// addCDATA appends rather than replaces, so existing content is cleared first;
				// setText in the other branch replaces it by itself.
				elem.clearContent();
				elem.addCDATA( val );
			}
			else
			{
				elem.setText( val );
			}
		}
		catch ( Exception e )
		{
			// Failures, including any from encoding, are logged at debug level and not reported to
			// the caller.
			log.debug( e );
		}
	} // end setParamValue
	
	public ParameterDataTypeEnum getDataType()
	{
		try
		{
			// A missing datatype attribute throws here and so reads as TEXT.
			return ParameterDataTypeEnum.getEnum( _elem.attribute( "datatype" ).getValue() );
		}
		catch ( Exception x )
		{
			return ParameterDataTypeEnum.TEXT;
		}
	} // end getDataType
	
	protected void setDataType( ParameterDataTypeEnum val )
	{
		_elem.addAttribute( "datatype", val.getValueAsString() );
	} // end setDataType
	
	public ParameterDisplayTypeEnum getDisplayType()
	{
		try
		{
			// A missing displaytype attribute throws here and so reads as TEXT.
			String val = _elem.attribute( "displaytype" ).getValue();
			
			if ( val == null )
			{
				return null;
			}
			
			ParameterDisplayTypeEnum pdte = ParameterDisplayTypeEnum.getEnum( val );
			// A value that ParameterDisplayTypeEnum does not match is looked up again in
			// CompoundParameterDisplayTypeEnum.
			if ( pdte == null )
			{
				pdte = CompoundParameterDisplayTypeEnum.getEnum( val );
			}
			
			return pdte;
		}
		catch ( Exception x )
		{
			return ParameterDisplayTypeEnum.TEXT;
		}		
	} // end getDisplayType
	
	protected void setDisplayType( ParameterDisplayTypeEnum val )
	{
		_elem.addAttribute( "displaytype", val.getValueAsString() );
	} // end setDisplayType
	
	public int getDisplaySize()
	{
		try
		{
			// A missing or non-numeric displaysize attribute reads as 0.
			return Integer.parseInt( _elem.attribute( "displaysize" ).getValue() );
		}
		catch ( Exception x )
		{
			return 0;
		}
	} // end getDisplaySize
	
	public void setDisplaySize( int val ) throws TorreRexException
	{
		// Negative sizes throw before anything is written.
		if ( val < 0 )
		{
			throw new InvalidConfigFileException( "displaysize" );
		}
		
		_elem.addAttribute( "displaysize", Integer.toString( val ) );
	} // end setDisplaySize
	
	public boolean getIsRequired()
	{
		try
		{
			// Each flag getter reads false when its attribute is absent or cannot be converted by
			// StringUtils.convertToBoolean. The setters write StringUtils.toString of the flag.
			return StringUtils.convertToBoolean( _elem.attribute( "isrequired" ).getValue() );
		}
		catch ( Exception x )
		{
			return false;
		}
	} // end getIsRequired
	
	public void setIsRequired( boolean val ) throws TorreRexException
	{		
		_elem.addAttribute( "isrequired", StringUtils.toString( val ) );
	} // end setIsRequired
	
	public boolean getSharedRow()
	{
		try
		{
			return StringUtils.convertToBoolean( _elem.attribute( "sharedrow" ).getValue() );
		}
		catch ( Exception x )
		{
			return false;
		}
	} // end getSharedRow
	
	public void setSharedRow( boolean val )
	{		
		_elem.addAttribute( "sharedrow", StringUtils.toString( val ) );
	} // end setSharedRow
	
	public boolean getShareParam()
	{
		try
		{
			return StringUtils.convertToBoolean( _elem.attribute( "shareparam" ).getValue() );
		}
		catch ( Exception x )
		{
			return false;
		}
	} // end getShareParam
	
	public void setShareParam( boolean val )
	{		
		_elem.addAttribute( "shareparam", StringUtils.toString( val ) );
	} // end setShareParam
	
	public boolean getSaveEncrypted()
	{
		// An absent attribute is checked directly instead of through a caught exception, and reads
		// as false, meaning plain storage.
		Attribute attribute = _elem.attribute( "saveencrypted" );
		if ( attribute == null )
		{
			return false;
		}
		return StringUtils.convertToBoolean( attribute.getValue() );
	} // end getSaveEncrypted
	
	public void setSaveEncrypted( boolean val )
	{		
		_elem.addAttribute( "saveencrypted", StringUtils.toString( val ) );
	} // end setSaveEncrypted
	
	public ConfigOptions getConfigOptions()
	{
		return _co;
	} // end getConfigOptions
	
	protected void addConfigOptions( ConfigOptions co )
	{
		// Besides keeping the options, this appends their element under this param's element,
		// which clone needs for a freshly built copy.
		setConfigOptions( co );

		_elem.add( co.getElement() );
	} // end addConfigOptions
	
	/**
	 * Does not add the config-options element to the document - just associates
	 * it to the param
	 */
	protected void setConfigOptions( ConfigOptions co )
	{
		_co = co;
	} // end setConfigOptions
	
	protected boolean shouldPreserveWhitespace()
	{
		// True only for a TEXT data type shown as TEXTAREA; setParamValue then writes the value as
		// CDATA.
		ParameterDataTypeEnum    dataType    = getDataType();
		ParameterDisplayTypeEnum displayType = getDisplayType();
		
		if ( dataType == ParameterDataTypeEnum.TEXT && displayType == ParameterDisplayTypeEnum.TEXTAREA )
		{
			return true;
		}
		
		return false;
	} // end shouldPreserveWhitespace

	protected void validate( ConfigGroup cg ) throws TorreRexException
	{
		// The param is bound to its group first. Then sequence, param-name, param-displayname and
		// param-desc are required in that order, and the first one missing is named in the thrown
		// InvalidConfigFileException.
		setConfigGroup( cg );
		
		Attribute attr = _elem.attribute( "sequence" );
		
		if ( attr == null )
		{
			throw new InvalidConfigFileException( "sequence" );
		}
		else if ( _elem.element( "param-name" ) == null )
		{
			throw new InvalidConfigFileException( "param-name" );
		}
		else if ( _elem.element( "param-displayname" ) == null )
		{
			throw new InvalidConfigFileException( "param-displayname" );
		}
		else if ( _elem.element( "param-desc" ) == null )
		{
			throw new InvalidConfigFileException( "param-desc" );
		}
		
		Element optionsElem = _elem.element( "config-options" );
		
		if ( optionsElem != null )
		{
			// The nested element is already a child of this element, so it is only wrapped,
			// validated against this param and associated, not appended again.
			ConfigOptions co = new ConfigOptions( optionsElem );
			co.validate( this );
			
			setConfigOptions( co );
		} // end if there's config options
	} // end validate

	public int compareTo ( Object obj1 )
	{
		// Orders by sequence, then by param name. Example: sequence 2 sorts before 5, and two
		// params at sequence 3 named alpha and beta compare by name, giving a negative result. A
		// null or non-ConfigParam argument gives -1.
		if ( obj1 != null && obj1 instanceof ConfigParam )
		{
			ConfigParam o1 = (ConfigParam)obj1;
		
			if ( getSequence() < o1.getSequence() )
			{
				return -1;
			}
			else if ( getSequence() > o1.getSequence() )
			{
				return 1;
			}
			
			return getParamName().compareTo( o1.getParamName() );
		} // end if a ConfigParam was passed in
		else
		{
			return -1;
		} // end else an invalid object was passed in
	} // end compareTo

	public String getMod()
	{
		return null;
	}

	/**
	 * The level is discarded, so getSecurityLevel still returns null.
	 */
	public void setSecurityLevel(ParameterSecurityLevelEnum level)
	{
	}

	public String getRange()
	{
		return null;
	}

	public String getExpression()
	{
		return null;
	}

	public ParameterSecurityLevelEnum getSecurityLevel()
	{
		return null;
	}
} // end class ConfigParam
