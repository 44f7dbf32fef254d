/*
 * Holds the field values of one document version as a plain data object whose getters return
 * stored values and whose setters store arguments unchanged. Some fields carry validation
 * annotations (ext, version), but nothing in this class runs those rules, so a setter accepts any
 * value. Raw values and their display strings are separate fields: docSize and formatDocSize, and
 * entryDate and formatEntryDate, are never derived from each other here. getObjCode always returns
 * the DOCV constant.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ExternalIntegrationType;
import com.torrerex.sdk.enums.internal.ProofStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class DocumentVersion extends AbstractAPIObject implements Reportable {
	/**
	 * Constant shared by every instance and returned by getObjCode.
	 */
	public static final String OBJCODE = "DOCV";
	private String ID;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String value) {
		// The conditional returns value on both branches, so this stores the argument as given,
		// null included.
		ID = value == null ? null : value;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@ReadOnly
	private Permissions permissions;

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * Returned as the stored reference, so callers see and can change the same map; no setter
	 * exists for it, or for permissions and metadata.
	 */
	@ReadOnly
	private Map<String, Object> formulas;

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@ReadOnly
	private ObjectMetaData metadata;

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	/**
	 * Raw List: element types go unchecked at compile time, and the setter keeps the caller's list
	 * reference.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;

	public List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(List value) {
		accessorIDs = value;
	}

	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String value) {
		customerID = value;
	}

	/**
	 * Primitive long, so an unset size reads 0 rather than null; formatDocSize is not recomputed
	 * when this changes.
	 */
	private long docSize;

	public long getDocSize() {
		return docSize;
	}

	public void setDocSize(long value) {
		docSize = value;
	}

	@NotGroupable
	private String documentID;

	public String getDocumentID() {
		return documentID;
	}

	public void setDocumentID(String value) {
		documentID = value;
	}

	@NotGroupable
	private String documentProviderID;

	public String getDocumentProviderID() {
		return documentProviderID;
	}

	public void setDocumentProviderID(String value) {
		documentProviderID = value;
	}

	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String documentTypeLabel;

	public String getDocumentTypeLabel() {
		return documentTypeLabel;
	}

	public void setDocumentTypeLabel(String value) {
		documentTypeLabel = value;
	}

	@NotGroupable
	private String enteredByID;

	public String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(String value) {
		enteredByID = value;
	}

	private AtDate entryDate;

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate value) {
		entryDate = value;
	}

	/**
	 * The validator declares MAX_LENGTH with param 20 for ext; the setter below does not apply it,
	 * so for example a 30-character value is stored as is.
	 */
	@NotGroupable
	@FieldValidators(
		@Validator(
			rule = ValidationRule.MAX_LENGTH,
			param = 20
			)
		)
	private String ext;

	public String getExt() {
		return ext;
	}

	public void setExt(String value) {
		ext = value;
	}

	@NotGroupable
	private String externalDownloadURL;

	public String getExternalDownloadURL() {
		return externalDownloadURL;
	}

	public void setExternalDownloadURL(String value) {
		externalDownloadURL = value;
	}

	@NotGroupable
	private ExternalIntegrationType externalIntegrationType;

	public ExternalIntegrationType getExternalIntegrationType() {
		return externalIntegrationType;
	}

	public void setExternalIntegrationType(ExternalIntegrationType value) {
		externalIntegrationType = value;
	}

	@NotGroupable
	private String externalPreviewURL;

	public String getExternalPreviewURL() {
		return externalPreviewURL;
	}

	public void setExternalPreviewURL(String value) {
		externalPreviewURL = value;
	}

	@WriteOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String externalSaveLocation;

	public String getExternalSaveLocation() {
		return externalSaveLocation;
	}

	public void setExternalSaveLocation(String value) {
		externalSaveLocation = value;
	}

	@NotGroupable
	private String externalStorageID;

	public String getExternalStorageID() {
		return externalStorageID;
	}

	public void setExternalStorageID(String value) {
		externalStorageID = value;
	}

	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String value) {
		fileName = value;
	}

	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String formatDocSize;

	public String getFormatDocSize() {
		return formatDocSize;
	}

	public void setFormatDocSize(String value) {
		formatDocSize = value;
	}

	/**
	 * Stored independently of entryDate; setting entryDate leaves this string as it was, so both
	 * must be set together to stay consistent.
	 */
	@LazyRead
	@Dynamic
	@NotGroupable
	private String formatEntryDate;

	public String getFormatEntryDate() {
		return formatEntryDate;
	}

	public void setFormatEntryDate(String value) {
		formatEntryDate = value;
	}

	@WriteOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String handle;

	public String getHandle() {
		return handle;
	}

	public void setHandle(String value) {
		handle = value;
	}

	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String icon;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String value) {
		icon = value;
	}

	/**
	 * Primitive flag defaults to false, so an unset value cannot be told apart from an explicit
	 * false.
	 */
	@LazyRead
	@Dynamic
	@NotGroupable
	private boolean isProofable;

	public boolean getIsProofable() {
		return isProofable;
	}

	public void setIsProofable(boolean value) {
		isProofable = value;
	}

	@NotGroupable
	private String proofID;

	public String getProofID() {
		return proofID;
	}

	public void setProofID(String value) {
		proofID = value;
	}

	/**
	 * proofStatus and proofStatusDate are separate fields; changing the status does not stamp a
	 * date.
	 */
	@NotGroupable
	private ProofStatus proofStatus;

	public ProofStatus getProofStatus() {
		return proofStatus;
	}

	public void setProofStatus(ProofStatus value) {
		proofStatus = value;
	}

	private AtDate proofStatusDate;

	public AtDate getProofStatusDate() {
		return proofStatusDate;
	}

	public void setProofStatusDate(AtDate value) {
		proofStatusDate = value;
	}

	/**
	 * Two rules are declared here, REQUIRED and MAX_LENGTH with param 25; as with ext, the setter
	 * enforces neither, so setVersion accepts both null and long strings.
	 */
	@FieldValidators(
		{
			@Validator(
				rule = ValidationRule.REQUIRED
			),
			@Validator(
				rule = ValidationRule.MAX_LENGTH,
				param = 25
			)
		}
	)
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String value) {
		version = value;
	}

	private Customer customer;

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer value) {
		customer = value;
	}

	/**
	 * Like customer and enteredBy, this reference is independent of its ID field, documentID.
	 */
	private Document document;

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document value) {
		document = value;
	}

	/**
	 * Object counterpart of documentProviderID; the two are set separately and are not checked
	 * against each other.
	 */
	private DocumentProvider documentProvider;

	public DocumentProvider getDocumentProvider() {
		return documentProvider;
	}

	public void setDocumentProvider(DocumentProvider value) {
		documentProvider = value;
	}

	private User enteredBy;

	public User getEnteredBy() {
		return enteredBy;
	}

	public void setEnteredBy(User value) {
		enteredBy = value;
	}
}
