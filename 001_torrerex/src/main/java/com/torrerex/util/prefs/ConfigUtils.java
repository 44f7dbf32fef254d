package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.common.RedRockConstants;
import com.torrerex.util.licensekey.LicenseKeyConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Reconciles a current preferences config with a default one. The default decides structure, group
 * and definition. The current keeps its values.
 */
public class ConfigUtils
	implements ConfigFileConstants, LicenseKeyConstants, RedRockConstants
{
	/**
	 * Updates the configuration file if it has changed from the default configuration file
	 * object.  If the configuration file has changed, this method will return true.
	 * @return boolean
	 */
	static boolean updateConfigFile( PreferencesConfig curConf, PreferencesConfig defConf )
		throws TorreRexException
	{
		boolean changed = false;
		
		// The next four loops turn these copies into set differences. After them, names left in
		// the add lists appear only in the default config, and names left in the remove lists
		// appear only in the current one.
		ArrayList groupsToAdd    = new ArrayList( defConf.getConfigGroupNames() );
		ArrayList groupsToRemove = new ArrayList( curConf.getConfigGroupNames() );
		
		ArrayList paramsToAdd    = new ArrayList( defConf.getConfigParamNames() );
		ArrayList paramsToRemove = new ArrayList( curConf.getConfigParamNames() );
		
		for ( Iterator it = groupsToAdd.iterator(); it.hasNext(); )
		{
			String      groupName = (String)it.next();
			ConfigGroup cg        = curConf.getConfigGroup( groupName );
			
			if ( cg != null )
			{
				it.remove();
			}
		}
		
		for ( Iterator it = groupsToRemove.iterator(); it.hasNext(); )
		{
			String      groupName = (String)it.next();
			ConfigGroup cg        = defConf.getConfigGroup( groupName );
			
			if ( cg != null )
			{
				it.remove();
			}
		}
		
		for ( Iterator it = paramsToAdd.iterator(); it.hasNext(); )
		{
			String    paramName = (String)it.next();
			ConfigParam cp        = curConf.getConfigParam( paramName );
			
			if ( cp != null )
			{
				it.remove();
			}
		}
		
		for ( Iterator it = paramsToRemove.iterator(); it.hasNext(); )
		{
			String    paramName = (String)it.next();
			ConfigParam cp        = defConf.getConfigParam( paramName );
			
			if ( cp != null )
			{
				it.remove();
			}
		}
				
		// Groups are added before params so that the current group lookup for each new param can
		// succeed. Groups are cloned without their params.
		if ( groupsToAdd.size() > 0 )
		{
			// at least one of the group names doesn't exist
			// attempt to add it to the ConfigFile object

			changed = true;
			
			// clone each possible group
			for ( Iterator it = groupsToAdd.iterator(); it.hasNext(); )
			{
				String      groupName = (String)it.next();
				ConfigGroup cg        = defConf.getConfigGroup( groupName );

				curConf.addConfigGroup( (ConfigGroup)cg.cloneNoParams() );
			} // end FOR each config group marked for addition
		} // end if there are config groups to add
		
		if ( paramsToAdd.size() > 0 )
		{
			// at least one of the param names doesn't exist
			// attempt to add it to the ConfigFile object
			
			changed = true;
			
			// clone each possible param
			for ( Iterator it = paramsToAdd.iterator(); it.hasNext(); )
			{
				String paramName = (String)it.next();
				ConfigParam cp        = defConf.getConfigParam( paramName );
				ConfigGroup pg        = cp.getConfigGroup();
				ConfigGroup curConfGroup = curConf.getConfigGroup( pg.getName() );
				
				String oldParamName = cp.getParamOldName();
				ConfigParam op = null;
				
				// A default param with an old name takes its value from the current param of that
				// old name. Otherwise it takes its default value.
				if ( oldParamName != null && !("".equals(oldParamName)) )
				{
					// now see if the parameter has an old name which exists
					// this is used to bring forward parameter values from old parameters into new parameters 
					// where the name has changed.
					op       = curConf.getConfigParam( oldParamName );
				}
				
				// clone, set the new parameter to be of the current group & set the value
				ConfigParam np = (ConfigParam)cp.clone();
				np.setConfigGroup( curConfGroup );
				// This runs after clone because clone does not copy the value.
				np.setParamValue( op!=null?op.getParamValue():cp.getDefaultValue() );
				
				// finally, add the new parameter to the main config
				curConf.addConfigParam( np );
			} // end FOR each param that has been marked for addition
		} // end if there are params to add

		// Every default param is replaced by a fresh copy of its default definition, in
		// sequence-then-name order. Each one must already exist in the current config, which the
		// add step above ensures.
		ArrayList ml = new ArrayList( defConf.getConfigParams() );
		Collections.sort(ml);
		
		for ( Iterator it = ml.iterator(); it.hasNext(); )
		{
			ConfigParam defaultP = (ConfigParam)it.next();
			ConfigParam curP     = curConf.getConfigParam( defaultP.getParamName() );
			
			if ( curP == null )
			{
				throw new InvalidConfigFileException( "The current configuration for " + defaultP.getParamName() + " is null." );
			}
			
			// The value is read decrypted here and re-encoded by setParamValue if the copy is
			// marked encrypted.
			String      curVal     = curP.getParamValue();
			ConfigGroup existingGroup = curP.getConfigGroup();
			ConfigParam clonedParam = (ConfigParam)defaultP.clone();
			
			clonedParam.setConfigGroup( existingGroup );
			
			// Encryption can be switched on from the current config but never switched off. The
			// flag has to be set before the value is written.
			if ( curP.getSaveEncrypted() )
			{
				clonedParam.setSaveEncrypted( curP.getSaveEncrypted() );
			}
			
			clonedParam.setParamValue( curVal );

			// now check to see if the group is different
			// if this is the case, set the group the parameter
			// belongs to to be the current group with the
			// default group's name
			if ( !(defaultP.getConfigGroup().getName().equals( curP.getConfigGroup().getName() )) )
			{
				ConfigGroup newGroup = curConf.getConfigGroup( defaultP.getConfigGroup().getName() );
				
				if ( newGroup == null )
				{
					throw new InvalidConfigFileException( "The new group " + defaultP.getConfigGroup().getName() + " could not be found" );
				}
				
				clonedParam.setConfigGroup( newGroup );
			}
			
			curConf.removeConfigParam( curP );
			curConf.addConfigParam( clonedParam );
		} // end loop through all of the default configuration parameters

		// Group sequences are taken from the defaults. Every default group must exist in the
		// current config by now.
		for ( Iterator it = defConf.getConfigGroups().iterator(); it.hasNext(); )
		{
			ConfigGroup cg = (ConfigGroup)it.next();
			ConfigGroup ng = curConf.getConfigGroup( cg.getName() );
			
			if ( ng != null )
			{
				// set the sequence of the current to be the default.  This will make the
				// sequence auto-correct.
				ng.setSequence( cg.getSequence() );
			}
			else
			{
				throw new InvalidConfigFileException( "The group " + cg.getName() + " could not be found" );
			}
		} // end loop through the groups
		
		// Removals run after the rebuild, and params go before their groups.
		if ( paramsToRemove.size() > 0 )
		{
			// there are param values to remove, attempt to remove
			// all of the paramValues in the current list

			changed = true;

			for ( Iterator it = paramsToRemove.iterator(); it.hasNext(); )
			{
				String    paramName = (String)it.next();
				ConfigParam cp        = curConf.getConfigParam( paramName );

				curConf.removeConfigParam( cp );
			} // end FOR each config param marked for removal
		} // end if there are params marked for removal

		if ( groupsToRemove.size() > 0 )
		{
			// there are group values to remove, attempt to remove
			// all of the groups in the current list

			changed = true;

			for ( Iterator it = groupsToRemove.iterator(); it.hasNext(); )
			{
				String      groupName = (String)it.next();
				ConfigGroup cp        = curConf.getConfigGroup( groupName );

				curConf.removeConfigGroup( cp );
			} // end FOR each config group marked for removal
		} // end if there are groups marked for removal

		return changed;
	} // end updateConfigFile
	
} // end class ConfigUtils
