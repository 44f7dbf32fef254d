/*
 * Holds one entry for an announcement of new features as a plain data object: an ID, a fixed
 * object code, read-only permissions, formulas and metadata, and the entry's text, dates, locale,
 * product toggle and recipient types. Validation rules are declared only as annotations on the
 * fields: a 4000-character limit on description, a required 255-character title, and a
 * greater-than-zero rule on whatsNewTypes. The setters themselves store any value unchecked.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.RecipientType;
import com.torrerex.sdk.enums.internal.SupportedLocale;
import com.torrerex.sdk.enums.internal.WhatsNewProductToggle;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class WhatsNew extends AbstractAPIObject {

	/**
	 * getObjCode returns this constant for every instance, whatever the fields hold.
	 */
	public static final String OBJCODE = "WTSN";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * The 4000 limit lives only in the annotation; setDescription stores a longer string or null
	 * without complaint.
	 */
	@NotGroupable
	@FieldValidators({
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000)
	})
	private String description ;
	@NotGroupable
	private AtDate entryDate ;
	@NotGroupable
	private String featureName ;
	@NotGroupable
	private SupportedLocale locale;
	@NotGroupable
	private WhatsNewProductToggle productToggle;
	@NoTime @NotGroupable
	private AtDate startDate ;
	/**
	 * The title is both required and limited to 255 characters by annotation, yet setTitle accepts
	 * null or any length.
	 */
	@NotGroupable
	@FieldValidators({
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
	})
	private String title ;
	/**
	 * The rule is GREATER_THAN with parameter 0 on an array field; setWhatsNewTypes still accepts
	 * null or an empty array.
	 */
	@NotGroupable
	@FieldValidators({
			@Validator(rule = ValidationRule.GREATER_THAN, param = 0)
	})
	private RecipientType[] whatsNewTypes;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public SupportedLocale getLocale() {
		return locale;
	}

	public void setLocale(SupportedLocale locale) {
		this.locale = locale;
	}

	public WhatsNewProductToggle getProductToggle() {
		return productToggle;
	}

	public void setProductToggle(WhatsNewProductToggle productToggle) {
		this.productToggle = productToggle;
	}

	public AtDate getStartDate() {
		return startDate;
	}

	public void setStartDate(AtDate startDate) {
		this.startDate = startDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public RecipientType[] getWhatsNewTypes() {
		return whatsNewTypes;
	}

	/**
	 * Stores the caller's array reference, not a copy, so later changes the caller makes to that
	 * array show through getWhatsNewTypes.
	 */
	public void setWhatsNewTypes(RecipientType[] whatsNewTypes) {
		this.whatsNewTypes = whatsNewTypes;
	}
}
