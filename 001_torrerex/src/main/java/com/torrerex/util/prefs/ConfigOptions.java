package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Wraps a config-options element. Options come from one source only, checked in this order: an
 * enumclass attribute, an options-provider attribute, or child config-option elements.
 */
public class ConfigOptions
	extends XMLElement
	implements PreferencesConfigFileConstants
{

	private ConfigParam _cp;
	private List        _options;
	
	public ConfigOptions( Element elem )
	{
		super( elem );
		_options = new ArrayList();
	} // end constructor
	
	public ConfigOptions()
	{
		this( DocumentHelper.createElement( "config-options" ) );
	} // end constructor
	
	/**
	 * Defines how a config-options element should be cloned
	 * The options list is recreated
	 */
	public Object clone()
	{
		if ( _options == null )
		{
			return null;
		}
	
		// The copy starts from a fresh element, so attributes such as enumclass or visibleonly are
		// not carried over. Only the options are copied, and each option's element is re-attached
		// to the new element.
		ConfigOptions nco = new ConfigOptions();
		
		for ( Iterator jt = _options.iterator(); jt.hasNext(); )
		{
			ConfigOption cloneOption = (ConfigOption)((ConfigOption)jt.next()).clone();
			nco.addConfigOption( cloneOption );
		}
		
		return nco;
	} // end clone
	
	public ConfigParam getConfigParam()
	{
		return _cp;
	} // end getConfigParam
	
	protected void setConfigParam( ConfigParam cp )
	{
		_cp = cp;
	} // end setConfigParam
	
	public boolean getVisibleOnly()
	{
		// A missing or unparseable visibleonly attribute counts as false.
		try
		{
			Attribute attr = _elem.attribute( "visibleonly" );
			// if the attribute is absent, set its value to be false
			if ( attr == null )
			{
				return false;
			}
			return StringUtils.convertToBoolean( attr.getValue() );
		}
		catch ( Exception x )
		{
			return false;
		}
	} // end getVisibleOnly
	
	/**
	 * Add a ConfigOption to this ConfigOptions Element
	 * and the ConfigOptions List
	 */
	public void addConfigOption( ConfigOption co )
	{
		// Keeps the option list and the XML element in step, and points the option back at this
		// container.
		co.setConfigOptions( this );
		_options.add( co );
		_elem.add( co.getElement() );
	} // end addConfigOption (ConfigOption)
	
	/**
	 * Options built from an enumclass or a provider go into the list only, never into the XML
	 * element. Their display order counts up from 0 in source order.
	 */
	protected void validate( ConfigParam cp ) throws TorreRexException
	{
		setConfigParam( cp );
		
		Attribute eca  = _elem.attribute( "enumclass" );
		Attribute opa  = _elem.attribute( "options-provider" );
		
		//
		// an enumclass implies that we need to call it's getAllEnums or getVisibleEnums,
		// depending on the visibleonly attribute to get a List of Enums to create
		// config options
		if ( eca != null )
		{
			try
			{
				Class cls = Class.forName( eca.getValue() );
				
				List options;
				String methodName;
				
				Attribute ma = _elem.attribute( "method" );
				
				if ( ma != null && !StringUtils.isBlank(ma.getValue()) )
				{
					methodName = ma.getValue();
				}
				else
				{
					// An explicit, non-blank method attribute overrides this visibleonly-based
					// default.
					methodName = getVisibleOnly() ? "getVisibleEnums" : "getAllEnums";
				}
				
				// A Java enum takes its constants directly only for getAllEnums. Any other method
				// is called as a static, no-argument method and must return a List of constants
				// Enum.
				if ( cls.isEnum() && methodName.equals("getAllEnums") )
				{
					options = Arrays.asList(cls.getEnumConstants());
				}
				else
				{
					options = (List)cls.getMethod( methodName ).invoke( null );
				}
				
				int i = 0;
				
				if ( options != null )
				{
					for ( Iterator it = options.iterator(); it.hasNext(); )
					{
						com.torrerex.common.constants.Enum e = (com.torrerex.common.constants.Enum)it.next();
						ConfigOption co = new ConfigOption( e.getValue().toString(), e.getLabel(), false );
						co.setDisplayOrder( i++ );
						_options.add( co );
					} // end for each Enum option
				} // end if there are any config options
			}
			catch ( Exception e )
			{
				// Every failure is reported against the attribute value, including a missing class
				// or method and a wrong element type.
				throw new InvalidConfigFileException( "enumclass:" + eca.getValue(), e );
			} // end try..catch
		} // end if enumclass is defined
		else if ( opa != null )
		{
			try
			{
				Class cls = Class.forName( opa.getValue() );
				ConfigOptionsProvider provider = (ConfigOptionsProvider)cls.newInstance();
				
				Map<String, String> options = provider.getConfigOptions();
				
				int i = 0;
				// Display order follows the map's iteration order.
				for ( Map.Entry<String, String> entry : options.entrySet() )
				{
					ConfigOption co = new ConfigOption( entry.getKey(), entry.getValue(), false );
					co.setDisplayOrder(i++);
					
					_options.add( co );
				} // end foreach option entry
			}
			catch ( Exception e )
			{
				throw new InvalidConfigFileException( "options-provider:" + opa.getValue(), e );
			} // end try..catch
		} // end else if options-provider was provided
		else
		{
			Iterator it = _elem.elementIterator( "config-option" );
			while ( it.hasNext() )
			{
				Element paramElem = (Element)it.next();
				ConfigOption  co  = new ConfigOption( paramElem );
				// Child options are validated against this container before they are listed.
				co.validate( this );
				
				_options.add( co );
			} // end while there are still elements left
		} // end else
	} // end validate(ConfigParam)
	
	public List getConfigOptions()
	{
		return _options;
	} // end getConfigOptions
		
} // end class ConfigOptions
