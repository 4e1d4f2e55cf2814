/*
 * Turns a return-label request into XML for a confirm exchange and an accept exchange, and reads
 * the matching replies back into response objects. buildConfirmDocument walks the request's label
 * specification, shipment, parties, payment, service options and packages, appending elements
 * through AdapterUtility. buildAcceptDocument wraps a shipment digest in a second request.
 * parseConfirmDocument and parseAcceptDocument read weights, charges and package results out of
 * the reply. In the builders a null field leaves its element out, while the marker "#RM" either
 * yields an element with empty or null text or, in some fields, drops the element. The confirm
 * builder and both parsers replace an inherited request or response container before the inherited
 * helpers run.
 */
package com.galberio.xmlsdk.row;

import com.ibm.xml.parser.LibraryException;
import com.galberio.xmlsdk.Adapter;
import com.galberio.xmlsdk.AdapterUtility;
import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.ServiceResponseContainer;
import com.galberio.xmlsdk.util.ErrorCodeList;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.AddressAbstract;
import com.galberio.xmlsdk.xpci.Agent;
import com.galberio.xmlsdk.xpci.BillingWeight;
import com.galberio.xmlsdk.xpci.EmailMessage;
import com.galberio.xmlsdk.xpci.Image;
import com.galberio.xmlsdk.xpci.LabelImage;
import com.galberio.xmlsdk.xpci.LabelSpecification;
import com.galberio.xmlsdk.xpci.PackageResult;
import com.galberio.xmlsdk.xpci.PackageServiceOptions;
import com.galberio.xmlsdk.xpci.Phone;
import com.galberio.xmlsdk.xpci.Prepaid;
import com.galberio.xmlsdk.xpci.PrepaidBillShipper;
import com.galberio.xmlsdk.xpci.PrepaidBillThirdShipper;
import com.galberio.xmlsdk.xpci.ReferenceNumber;
import com.galberio.xmlsdk.xpci.Shipment;
import com.galberio.xmlsdk.xpci.ShipmentCharges;
import com.galberio.xmlsdk.xpci.ShipmentNotification;
import com.galberio.xmlsdk.xpci.ShipmentResults;
import com.galberio.xmlsdk.xpci.ShipmentServiceOptions;
import com.galberio.xmlsdk.xpci.StructuredPhoneNumber;
import com.galberio.xmlsdk.xpci.UnitOfMeasurement;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Extends Adapter for document creation, serialisation, parsing, child-node lookup and factory
 * access, and for the servReqCont and servRespCont fields, which the confirm builder and both
 * parsers reassign on every call.
 */
public class ReturnLabelAdapter extends Adapter {

    /**
     * Root tag of the accept request; buildAcceptDocument also passes it as the parent name when
     * it appends the request section and ShipmentDigest.
     */
    private String acceptRoot = "XML_ReturnLabelAcceptRequest";
    /**
     * Root tag of the confirm request; it is also the parent name for the request section,
     * LabelSpecification and Shipment.
     */
    private String confirmRoot = "XML_ReturnLabelConfirmRequest";

    /**
     * Appends one FaxNumber/StructuredPhoneNumber block for each entry of faxVec that is a
     * StructuredPhoneNumber; entries of any other Phone type are skipped silently, and an empty
     * vector adds nothing. The parts are always written in the order country code, dial plan, line
     * number, extension.
     */
    private void addFax(Document doc, String parent, Vector faxVec) {

//Send StructuredPhoneNumber

        Enumeration enumeration = faxVec.elements();
        while (enumeration.hasMoreElements()) {
            Phone phone = (Phone) enumeration.nextElement();
            if (phone instanceof StructuredPhoneNumber) {
                StructuredPhoneNumber phoneNum = (StructuredPhoneNumber) phone;
                // Child calls name their parent by tag, so FaxNumber and then
                // StructuredPhoneNumber are added before the number parts that go under them.
                AdapterUtility.addNode(doc, parent, "FaxNumber", null, null, null);
                AdapterUtility.addNode(doc, "FaxNumber", "StructuredPhoneNumber", null, null, null);
                String phoneLineNum = phoneNum.getPhoneLineNumber();
                String extension = phoneNum.getPhoneExtension();
                String dialPlan = phoneNum.getPhoneDialPlanNumber();
                String phoneCC = phoneNum.getPhoneCountryCode();

                if (phoneCC != null) {
                    // A null part leaves its element out altogether, while "#RM" asks for the
                    // element to be sent with null text; the same two-way rule repeats for the
                    // other three parts.
                    if (phoneCC.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", phoneCC, null, null);
                    }
                }
                if (dialPlan != null) {
                    if (dialPlan.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", dialPlan, null, null);
                    }
                }
                if (phoneLineNum != null) {
                    if (phoneLineNum.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", phoneLineNum, null, null);
                    }
                }
                if (extension != null) {
                    if (extension.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", extension, null, null);
                    }
                }
            }
        }
    }

    /**
     * Appends one Package under Shipment and fills it in a fixed order: packaging type,
     * description, dimensions, weight, oversize and handling flags, optional reference numbers,
     * then service options. Exceptions from addShipmentNotification pass straight up to the
     * caller, which wraps them.
     */
    private void addPackage(Document doc, com.galberio.xmlsdk.xpci.Package pack, boolean international) throws Exception {

        AdapterUtility.addNode(doc, "Shipment", "Package", null, null, null);

        String packType = pack.getPackagingTypeCode();

        // PackagingType is only created when a code is present, and its Description sits inside
        // this branch, so a description supplied without a code is dropped.
        if (packType != null) {
            AdapterUtility.addNode(doc, "Package", "PackagingType", null, null, null);
            // In this method "#RM" becomes an empty string rather than null text.
            if (packType.equals("#RM")) {
                AdapterUtility.addNode(doc, "PackagingType", "Code", "", null, null);
            } else {
                AdapterUtility.addNode(doc, "PackagingType", "Code", packType, null, null);
            }
            String packTypeDesc = pack.getPackagingTypeDesc();
            if (packTypeDesc != null) {
                if (packTypeDesc.equals("#RM")) {
                    AdapterUtility.addNode(doc, "PackagingType", "Description", "", null, null);
                } else {
                    AdapterUtility.addNode(doc, "PackagingType", "Description", packTypeDesc, null, null);
                }
            }
        }

        String packageDesc = pack.getDescription();
        if (packageDesc != null) {
            if (packageDesc.equals("#RM")) {
                AdapterUtility.addNode(doc, "Package", "Description", "", null, null);
            } else {
                AdapterUtility.addNode(doc, "Package", "Description", packageDesc, null, null);
            }
        }
        String len = pack.getLength();
        // startsWith rather than equals, so any length beginning with "#RM" drops the whole
        // Dimensions block. Width and Height have no check of their own and are written whenever a
        // length is.
        if (len != null && !len.startsWith("#RM")) {
            AdapterUtility.addNode(doc, "Package", "Dimensions", null, null, null);
            // The unit is added before Length, Width and Height, so when present it is the first
            // child of Dimensions.
            addUnitOfMeasure(doc, "Dimensions", pack.getDimensionsUOMCode(), pack.getDimensionsUOMDesc());
            AdapterUtility.addNode(doc, "Dimensions", "Length", len, null, null);
            AdapterUtility.addNode(doc, "Dimensions", "Width", pack.getWidth(), null, null);
            AdapterUtility.addNode(doc, "Dimensions", "Height", pack.getHeight(), null, null);
        }
        // PackageWeight is appended for every package whether or not a weight is set; its unit is
        // taken from the dimensional-weight getters.
        AdapterUtility.addNode(doc, "Package", "PackageWeight", null, null, null);
        addUnitOfMeasure(doc, "PackageWeight", pack.getDimensionalWeightUOMCode(), pack.getDimensionalWeightUOMDesc());
        AdapterUtility.addNode(doc, "PackageWeight", "Weight", pack.getPackageWeight(), null, null);
        String OSValue = pack.getOversizePackage();

        if (OSValue != null) {
            if (OSValue.equals("#RM")) {
                AdapterUtility.addNode(doc, "Package", "OversizePackage", "", null, null);
            } else {
                AdapterUtility.addNode(doc, "Package", "OversizePackage", OSValue, null, null);
            }
        }
        // Additional handling is a flag: true yields an empty AdditionalHandling element and false
        // yields nothing.
        boolean AH = pack.isAdditionalHandling();
        if (AH) {
            AdapterUtility.addNode(doc, "Package", "AdditionalHandling", "", null, null);
        }
        // Per-package reference numbers are written only on the international path.
        if (international) {
            Enumeration enumeration = pack.getReferenceNumbers().elements();
            while (enumeration.hasMoreElements()) {
                ReferenceNumber ref = (ReferenceNumber) enumeration.nextElement();
                addReference(doc, "Package", ref.getCode(), ref.getValue());
            }
        }
        PackageServiceOptions pso = pack.getPackageServiceOptions();
        if (pso != null) {
            // master holds one name/value vector per child of PackageServiceOptions, and buildNode
            // expands it into nested elements in a single call.
            Vector master = new Vector();

            Vector declaredIns = new Vector();
            String insCurr = pso.getInsuredValueCode();
            String insValue = pso.getInsuredValue();

            if (insCurr != null) {
                if (insCurr.equals("#RM")) {
                    declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", ""));
                } else {
                    declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", insCurr));
                }
            }
            if (insValue != null) {
                if (insValue.equals("#RM")) {
                    declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", ""));
                } else {
                    declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", insValue));
                }
            }
            // InsuredValue goes into master even when both currency and value are null, in which
            // case its inner vector is empty.
            master.addElement(AdapterUtility.buildVector("InsuredValue", declaredIns));

            // PackageServiceOptions must exist before VerbalConfirmation and the notifications are
            // attached under it by name.
            AdapterUtility.buildNode(doc, "Package", "PackageServiceOptions", master);
            String contactName = pso.getVerbalContactName();

            // Verbal confirmation depends only on the contact name; the phone goes through the
            // single-phone addPhone, which writes nothing unless it is a StructuredPhoneNumber.
            if (contactName != null) {
                AdapterUtility.addNode(doc, "PackageServiceOptions", "VerbalConfirmation", null, null, null);
                AdapterUtility.addNode(doc, "VerbalConfirmation", "Name", contactName, null, null);
                addPhone(doc, "VerbalConfirmation", (Phone) pso.getVerbalContactPhone());
            }
            // Each notification in the options' vector becomes its own ShipmentNotification under
            // PackageServiceOptions, in vector order.
            Enumeration shNo = pso.getShipmentNotification().elements();

            while (shNo.hasMoreElements()) {
                ShipmentNotification shipNot = (ShipmentNotification) shNo.nextElement();
                addShipmentNotification(doc, shipNot, "PackageServiceOptions");
            }
        }
    }

    /**
     * Single-phone form: writes PhoneNumber/StructuredPhoneNumber under parent only when phone is
     * a StructuredPhoneNumber. A null phone, or any other Phone type, writes nothing, because
     * instanceof is false for null. Part order and "#RM" handling are the same as in addFax.
     */
    private void addPhone(Document doc, String parent, Phone phone) {
        if (phone instanceof StructuredPhoneNumber) {
            StructuredPhoneNumber phoneNum = (StructuredPhoneNumber) phone;
            AdapterUtility.addNode(doc, parent, "PhoneNumber", null, null, null);
            AdapterUtility.addNode(doc, "PhoneNumber", "StructuredPhoneNumber", null, null, null);
            String phoneLineNum = phoneNum.getPhoneLineNumber();
            String extension = phoneNum.getPhoneExtension();
            String dialPlan = phoneNum.getPhoneDialPlanNumber();
            String phoneCC = phoneNum.getPhoneCountryCode();

            if (phoneCC != null) {
                if (phoneCC.equals("#RM")) {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", null, null, null);
                } else {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", phoneCC, null, null);
                }
            }
            if (dialPlan != null) {
                if (dialPlan.equals("#RM")) {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", null, null, null);
                } else {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", dialPlan, null, null);
                }
            }
            if (phoneLineNum != null) {
                if (phoneLineNum.equals("#RM")) {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", null, null, null);
                } else {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", phoneLineNum, null, null);
                }
            }
            if (extension != null) {
                if (extension.equals("#RM")) {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", null, null, null);
                } else {
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", extension, null, null);
                }
            }
        }
    }

    /**
     * Vector form, used for agents: one PhoneNumber block per StructuredPhoneNumber entry, with
     * the same part order and marker rules as the single-phone form. Other entries are skipped,
     * and an empty vector adds nothing.
     */
    private void addPhone(Document doc, String parent, Vector phoneVec) {

        Enumeration enumeration = phoneVec.elements();
        while (enumeration.hasMoreElements()) {
            Phone phone = (Phone) enumeration.nextElement();
            if (phone instanceof StructuredPhoneNumber) {
                StructuredPhoneNumber phoneNum = (StructuredPhoneNumber) phone;
                AdapterUtility.addNode(doc, parent, "PhoneNumber", null, null, null);
                AdapterUtility.addNode(doc, "PhoneNumber", "StructuredPhoneNumber", null, null, null);
                String phoneLineNum = phoneNum.getPhoneLineNumber();
                String extension = phoneNum.getPhoneExtension();
                String dialPlan = phoneNum.getPhoneDialPlanNumber();
                String phoneCC = phoneNum.getPhoneCountryCode();

                if (phoneCC != null) {
                    if (phoneCC.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", phoneCC, null, null);
                    }
                }
                if (dialPlan != null) {
                    if (dialPlan.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", dialPlan, null, null);
                    }
                }
                if (phoneLineNum != null) {
                    if (phoneLineNum.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", phoneLineNum, null, null);
                    }
                }
                if (extension != null) {
                    if (extension.equals("#RM")) {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", null, null, null);
                    } else {
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", extension, null, null);
                    }
                }
            }
        }
    }

    /**
     * Writes Shipment/PaymentInformation/Prepaid with a BillShipper or a BillThirdPartyShipper
     * child, picked by the runtime type of shipper. A Prepaid of neither type writes nothing at
     * all, not even PaymentInformation.
     */
    private void addPrepaid(Document doc, Prepaid shipper) {

        Vector billShipperVector = new Vector();
        if (shipper instanceof PrepaidBillShipper) {

            PrepaidBillShipper billShipper = (PrepaidBillShipper) shipper;

            String accountNumber = billShipper.getAccountNumber();

            // An account number that is null or starts with "#RM" is left out of the vector, but
            // PaymentInformation and Prepaid are still written below.
            if (accountNumber != null && !accountNumber.startsWith("#RM")) {
                billShipperVector.addElement(AdapterUtility.buildVector("AccountNumber", accountNumber));
            }
            String CCN = billShipper.getCreditCardNumber();

            // The credit card block depends only on the number; type and expiration are copied as
            // they are, with no check.
            if (CCN != null && !CCN.startsWith("#RM")) {
                Vector ccVector = new Vector();
                ccVector.addElement(AdapterUtility.buildVector("Type", billShipper.getCreditCardType()));
                ccVector.addElement(AdapterUtility.buildVector("Number", CCN));
                ccVector.addElement(AdapterUtility.buildVector("ExpirationDate", billShipper.getCreditCardExpiration()));
                billShipperVector.addElement(AdapterUtility.buildVector("CreditCard", ccVector));
            }
            // The parents are added first, then BillShipper is expanded from the collected vector;
            // if neither the account nor the card was kept, that vector is empty.
            AdapterUtility.addNode(doc, "Shipment", "PaymentInformation", null, null, null);
            AdapterUtility.addNode(doc, "PaymentInformation", "Prepaid", null, null, null);
            AdapterUtility.buildNode(doc, "Prepaid", "BillShipper", billShipperVector);
        }
        if (shipper instanceof PrepaidBillThirdShipper) {
            PrepaidBillThirdShipper billShipper = (PrepaidBillThirdShipper) shipper;
            String accountNumber = billShipper.getAccountNumber();
            if (accountNumber != null && !accountNumber.startsWith("#RM")) {
                billShipperVector.addElement(AdapterUtility.buildVector("AccountNumber", accountNumber));
            }
            // ThirdParty is attached after BillThirdPartyShipper has been built, so it follows the
            // account number, and its address comes from the agent through buildAddress.
            Agent thirdParty = billShipper.getThirdParty();
            AdapterUtility.addNode(doc, "Shipment", "PaymentInformation", null, null, null);
            AdapterUtility.addNode(doc, "PaymentInformation", "Prepaid", null, null, null);
            AdapterUtility.buildNode(doc, "Prepaid", "BillThirdPartyShipper", billShipperVector);
            if (thirdParty != null) {
                AdapterUtility.addNode(doc, "BillThirdPartyShipper", "ThirdParty", null, null, null);
                AdapterUtility.buildAddress(doc, "ThirdParty", thirdParty.getAddress());
            }
        }
    }

    /**
     * Appends a ReferenceNumber holding Code and Value under the named parent; both values pass
     * through with no null or "#RM" check.
     */
    private void addReference(Document doc, String parent, String code, String value) {
        AdapterUtility.addNode(doc, parent, "ReferenceNumber", null, null, null);
        AdapterUtility.addNode(doc, "ReferenceNumber", "Code", code, null, null);
        AdapterUtility.addNode(doc, "ReferenceNumber", "Value", value, null, null);
    }

    /**
     * Appends one ShipmentNotification under parent and fills code, attention name, company name,
     * fax destination, e-mail message and phone, in that order. Null fields are omitted and "#RM"
     * gives an element with null text.
     */
    private void addShipmentNotification(Document doc, ShipmentNotification shipNot, String parent) throws Exception {
        AdapterUtility.addNode(doc, parent, "ShipmentNotification", null, null, null);
        String NotificationCode = shipNot.getNotificationCode();

        if (NotificationCode != null) {
            if (NotificationCode.equals("#RM")) {
                AdapterUtility.addNode(doc, "ShipmentNotification", "NotificationCode", null, null, null);
            } else {
                AdapterUtility.addNode(doc, "ShipmentNotification", "NotificationCode", NotificationCode, null, null);
            }
        }
        String AttentionName = shipNot.getAttentionName();

        if (AttentionName != null) {
            if (AttentionName.equals("#RM")) {
                AdapterUtility.addNode(doc, "ShipmentNotification", "AttentionName", null, null, null);
            } else {
                AdapterUtility.addNode(doc, "ShipmentNotification", "AttentionName", AttentionName, null, null);
            }
        }
        String CompanyName = shipNot.getCompanyName();

        if (CompanyName != null) {
            if (CompanyName.equals("#RM")) {
                AdapterUtility.addNode(doc, "ShipmentNotification", "CompanyName", null, null, null);
            } else {
                AdapterUtility.addNode(doc, "ShipmentNotification", "CompanyName", CompanyName, null, null);
            }
        }
        String faxDestNum = shipNot.getFaxDestinationNumber();

        // FaxDestination is only built when a fax number is set; when it is, FaxNumber is always
        // the last entry of the vector.
        if (faxDestNum != null) {
            Vector faxDest = new Vector();
            String Indicator = shipNot.getFaxDestinationIndicator();

            if (Indicator != null) {
                if (Indicator.equals("#RM")) {
                    faxDest.addElement(AdapterUtility.buildVector("FaxDestinationIndicator", null));
                } else {
                    faxDest.addElement(AdapterUtility.buildVector("FaxDestinationIndicator", null));
                }
            }
            if (faxDestNum.equals("#RM")) {
                faxDest.addElement(AdapterUtility.buildVector("FaxNumber", null));
            } else {
                faxDest.addElement(AdapterUtility.buildVector("FaxNumber", faxDestNum));
            }
            AdapterUtility.buildNode(doc, "ShipmentNotification", "FaxDestination", faxDest);
        }

        EmailMessage message = shipNot.getEmailMessage();
        // Name/value vector for EMailMessage: the addresses come first, then the memo, then one
        // entry per image, and buildNode expands it only once it is complete.
        if (message != null) {
            Vector emailMessage = new Vector();
            // The address array is read with no null check and its length drives the loop, so a
            // message must carry an array; an empty array adds no address entries.
            String[] emailAdd = message.getEmailAddress();
            int em = emailAdd.length;

            for (int k = 0; k < em; k++) {
                // "#RM".equals also accepts a null element, which then goes into the vector
                // unchanged.
                if ("#RM".equals(emailAdd[k])) {
                    emailMessage.addElement(AdapterUtility.buildVector("EMailAddress", null));
                } else {
                    emailMessage.addElement(AdapterUtility.buildVector("EMailAddress", emailAdd[k]));
                }
            }

            String memo = message.getMemo();
            if (memo != null) {
                if (memo.equals("#RM")) {
                    emailMessage.addElement(AdapterUtility.buildVector("Memo", null));
                } else {
                    emailMessage.addElement(AdapterUtility.buildVector("Memo", memo));
                }
            }
            // Each image becomes an Image entry holding ImageFormat, which is always added and may
            // be empty, followed by GraphicImage when set.
            Enumeration imEnum = message.getImage().elements();

            while (imEnum.hasMoreElements()) {

                Image im = (Image) imEnum.nextElement();
                Vector image = new Vector();
                Vector imageFormat = new Vector();
                String code = im.getImageFormatCode();
                if (code != null) {
                    if (code.equals("#RM")) {
                        imageFormat.addElement(AdapterUtility.buildVector("Code", null));
                    } else {
                        imageFormat.addElement(AdapterUtility.buildVector("Code", code));
                    }
                }
                String desc = im.getImageFormatDesc();
                if (desc != null) {
                    if (desc.equals("#RM")) {
                        imageFormat.addElement(AdapterUtility.buildVector("Description", null));
                    } else {
                        imageFormat.addElement(AdapterUtility.buildVector("Description", desc));
                    }
                }
                image.addElement(AdapterUtility.buildVector("ImageFormat", imageFormat));
                String graphic = im.getGraphicImage();

                if (graphic != null) {
                    if (graphic.equals("#RM")) {
                        image.addElement(AdapterUtility.buildVector("GraphicImage", null));
                    } else {
                        image.addElement(AdapterUtility.buildVector("GraphicImage", graphic));
                    }
                }
                emailMessage.addElement(AdapterUtility.buildVector("Image", image));
            }
            AdapterUtility.buildNode(doc, "ShipmentNotification", "EMailMessage", emailMessage);
        }
        // The notification phone is written last; a null or unstructured phone adds nothing.
        Phone phoneNum = shipNot.getPhoneNumber();
        addPhone(doc, "ShipmentNotification", phoneNum);
    }

    /**
     * Appends UnitOfMeasurement with Code and Description under parent, but only when code is
     * non-null and not exactly "#RM". The description is written as given, even when null, and is
     * not checked for the marker.
     */
    private void addUnitOfMeasure(Document doc, String parent, String code, String desc) {
        if (code != null && !code.equals("#RM")) {
            AdapterUtility.addNode(doc, parent, "UnitOfMeasurement", null, null, null);
            AdapterUtility.addNode(doc, "UnitOfMeasurement", "Code", code, null, null);
            AdapterUtility.addNode(doc, "UnitOfMeasurement", "Description", desc, null, null);
        }
    }

    /**
     * Builds the accept request: a root from acceptRoot tagged xml:lang en-US, the inherited
     * request section, then a ShipmentDigest carrying digest, all serialised into a StringBuffer.
     * Parser-library and I/O failures become SDKException with UNDETERMINED, and any other
     * exception becomes XML_PROCESSING_ERROR with its message appended.
     */
    public StringBuffer buildAcceptDocument(String digest) throws SDKException {
        StringBuffer xmlStr = new StringBuffer();
        Document doc = createXMLDocument(acceptRoot);
        Element root = doc.getDocumentElement();
        root.setAttribute("xml:lang", "en-US");
        try {
            buildRequest(doc, acceptRoot);
            // The digest goes in after the request section, so it follows it under the root.
            AdapterUtility.addNode(doc, acceptRoot, "ShipmentDigest", digest, null, null);
            // xmlStr receives the serialised form only after every node is in place; on failure
            // the method throws rather than returning a partial buffer.
            xmlStr = docToBuffer(doc);
        } catch (LibraryException e) {
            // These specific catches sit ahead of catch (Exception); Java rejects a catch for a
            // subclass placed after a catch for its superclass.
            throw new SDKException("Library Exception", ErrorCodeList.UNDETERMINED);
        } catch (IOException e) {
            throw new SDKException("IO Exception", ErrorCodeList.UNDETERMINED);
        } catch (Exception e) {
            String errMsg = "Probably caused by insufficient data-" + e.getMessage();
            throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
        }
        return xmlStr;
    }

    /**
     * Appends the party element named by type under Shipment and fills the fields of that role.
     * type is compared as an exact string, so only "Shipper", "ShipTo" and "ShipFrom" get name
     * fields, and any other value gets only phones and address. Phones and address are appended
     * last for every role.
     */
    private void buildAgent(Document doc, Agent agent, String type, boolean international) throws Exception {
        Vector phone = agent.getPhoneNumber();
        AdapterUtility.addNode(doc, "Shipment", type, null, null, null);
        if (type.equals("Shipper")) {
            String name = agent.getName();
            // A shipper with no personal name is sent under its company name, and the same value
            // fills AttentionName on the international path.
            if (name == null) {
                name = agent.getCompanyName();
            }
            AdapterUtility.addNode(doc, type, "Name", name, null, null);
            String shipperNum = agent.getShipperNumber();
            if (international) {
                AdapterUtility.addNode(doc, type, "AttentionName", name, null, null);
            }
            AdapterUtility.addNode(doc, type, "ShipperNumber", shipperNum, null, null);
            AdapterUtility.addNode(doc, type, "EMailAddress", agent.getEmailAddress(), null, null);
        }
        if (type.equals("ShipTo")) {
            String coName = agent.getCompanyName();
            String attName = agent.getName();
            // For ShipTo the fallback runs the other way: with company name null and name "A",
            // both CompanyName and AttentionName become "A".
            if (coName == null) {
                coName = attName;
            }
            AdapterUtility.addNode(doc, type, "CompanyName", coName, null, null);
            String taxId = agent.getTaxID();
            String emailAdd = agent.getEmailAddress();
            // On the international path an attention name that is null or "#RM" is replaced by the
            // company name as already resolved.
            if (international) {
                if (attName == null || attName.equals("#RM")) {
                    attName = coName;
                }
            }
            AdapterUtility.addNode(doc, type, "AttentionName", attName, null, null);
            AdapterUtility.addNode(doc, type, "TaxIdentificationNumber", taxId, null, null);
            // Fax numbers go between TaxIdentificationNumber and EMailAddress, which fixes the
            // child order of ShipTo.
            addFax(doc, type, agent.getFaxNumber());
            AdapterUtility.addNode(doc, type, "EMailAddress", emailAdd, null, null);
        }

        if (type.equals("ShipFrom")) {
            String coName = agent.getCompanyName();
            String name = agent.getName();
            String emailAdd = agent.getEmailAddress();
            if (coName == null) {
                coName = name;
            }
            AdapterUtility.addNode(doc, type, "CompanyName", coName, null, null);
            AdapterUtility.addNode(doc, type, "AttentionName", name, null, null);
            addFax(doc, type, agent.getFaxNumber());
            AdapterUtility.addNode(doc, type, "EMailAddress", emailAdd, null, null);
        }
        // The phone vector is read at the top, before the party element exists, but it is written
        // only here, after the role-specific fields.
        addPhone(doc, type, phone);
        AddressAbstract add = agent.getAddress();
        AdapterUtility.buildAddress(doc, type, add);
    }

    /**
     * Builds the confirm request from returnLabelRequest: a root with xml:lang, the request
     * section, an optional label specification, then one Shipment element filled in a fixed child
     * order that ends with the packages. Errors are wrapped the same way as in
     * buildAcceptDocument.
     */
    public StringBuffer buildConfirmDocument(String digest, ReturnLabelRequest returnLabelRequest) throws SDKException {

        Document doc = null;
        Element root = null;
        // Stays false for the whole method, so no international branch runs from this entry point.
        // The shipper gets no AttentionName, no reference numbers are written and there is no
        // shipment-level InsuredValue.
        boolean international = false;

        doc = createXMLDocument(confirmRoot);
        root = doc.getDocumentElement();
        root.setAttribute("xml:lang", "en-US");
        try {
            // A new container holding this call's Request part replaces the inherited one before
            // buildRequest writes the request section.
            servReqCont = new ServiceRequestContainer();
            servReqCont.setRequest(returnLabelRequest.getRequest());
            buildRequest(doc, confirmRoot);
            // The label specification goes under the root ahead of Shipment; a null specification
            // adds nothing.
            buildLabelSpec(doc, confirmRoot, returnLabelRequest.getLabelSpecification());
            Shipment shipment = returnLabelRequest.getShipment();
            // Shipment is created before any helper attaches children to it by tag.
            AdapterUtility.addNode(doc, confirmRoot, "Shipment", null, null, null);
            AdapterUtility.addNode(doc, "Shipment", "Description", shipment.getDescription(), null, null);
            Agent shipper = shipment.getShipper();
            // Shipper and ShipTo are required: a null agent fails on its first getter inside
            // buildAgent and comes out as XML_PROCESSING_ERROR. Only ShipFrom is checked and
            // optional.
            buildAgent(doc, shipper, "Shipper", international);
            Agent shipTo = shipment.getShipTo();
            buildAgent(doc, shipTo, "ShipTo", international);
            Agent shipFrom = shipment.getShipFrom();
            if (shipFrom != null) {

                buildAgent(doc, shipFrom, "ShipFrom", international);
            }
            // Documents-only is a flag: true writes an empty DocumentsOnlyIndicator.
            boolean comValue = shipment.getDocuments();
            if (comValue) {
                AdapterUtility.addNode(doc, "Shipment", "DocumentsOnlyIndicator", null, null, null);
            }
            String scheduledDeliveryDate = shipment.getScheduledDeliveryDate();
            String scheduledDeliveryTime = shipment.getScheduledDeliveryTime();

            if (scheduledDeliveryDate != null) {
                AdapterUtility.addNode(doc, "Shipment", "ScheduledDeliveryDate", scheduledDeliveryDate, null, null);
            }
            if (scheduledDeliveryTime != null) {
                AdapterUtility.addNode(doc, "Shipment", "ScheduledDeliveryTime", scheduledDeliveryTime, null, null);
            }
            // Only Prepaid payment objects are written; null or any other type leaves
            // PaymentInformation out.
            Object payInfo = shipment.getPaymentInfo();

            if (payInfo instanceof Prepaid) {
                addPrepaid(doc, (Prepaid) payInfo);
            }

            if (international) {
                Enumeration refEnum = shipment.getReferenceNumbers().elements();
                while (refEnum.hasMoreElements()) {
                    ReferenceNumber ref = (ReferenceNumber) refEnum.nextElement();
                    addReference(doc, "Shipment", ref.getCode(), ref.getValue());
                }
            }
            // Service is always written, with its code and description passed as they are.
            AdapterUtility.addNode(doc, "Shipment", "Service", null, null, null);
            AdapterUtility.addNode(doc, "Service", "Code", shipment.getServiceCode(), null, null);
            AdapterUtility.addNode(doc, "Service", "Description", shipment.getServiceDescription(), null, null);
            // InvoiceLineTotal depends only on the monetary value; the currency code is copied
            // without a check.
            if (shipment.getInvoiceMonetaryValue() != null) {
                Vector invoiceLineTotal = new Vector();
                invoiceLineTotal.addElement(AdapterUtility.buildVector("CurrencyCode", shipment.getInvoiceCurrencyCode()));
                invoiceLineTotal.addElement(AdapterUtility.buildVector("MonetaryValue", shipment.getInvoiceMonetaryValue()));
                AdapterUtility.buildNode(doc, "Shipment", "InvoiceLineTotal", invoiceLineTotal);
            }
            ShipmentServiceOptions sso = shipment.getShipmentServiceOptions();
            if (sso != null) {
                // master collects the ShipmentServiceOptions children as name/value vectors; the
                // Saturday flags become entries with no value.
                Vector master = new Vector();

                boolean satPickup = sso.isSaturdayPickup();
                if (satPickup) {
                    master.addElement(AdapterUtility.buildVector("SaturdayPickup", null));
                }
                boolean satDelivery = sso.isSaturdayDelivery();
                if (satDelivery) {
                    master.addElement(AdapterUtility.buildVector("SaturdayDelivery", null));
                }

                if (international) {
                    Vector declaredIns = new Vector();
                    String insCurr = sso.getInsuredValueCode();
                    String insValue = sso.getInsuredValue();

                    if (insCurr != null) {
                        if (insCurr.equals("#RM")) {
                            declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", ""));
                        } else {
                            declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", insCurr));
                        }
                    }
                    if (insValue != null) {
                        if (insValue.equals("#RM")) {
                            declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", ""));
                        } else {
                            declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", insValue));
                        }
                    }
                    master.addElement(AdapterUtility.buildVector("InsuredValue", declaredIns));
                }

                // ShipmentServiceOptions is built even when master is empty, and before the loop
                // below attaches notifications under it by name.
                AdapterUtility.buildNode(doc, "Shipment", "ShipmentServiceOptions", master);
                Enumeration notEnum = sso.getShipmentNotification().elements();

                while (notEnum.hasMoreElements()) {

                    ShipmentNotification shipmentNot = (ShipmentNotification) notEnum.nextElement();
                    addShipmentNotification(doc, shipmentNot, "ShipmentServiceOptions");
                }
            }
            // Packages come last, one Package element each, in the order of the vector.
            Enumeration packEnum = shipment.getPackages().elements();

            while (packEnum.hasMoreElements()) {
                com.galberio.xmlsdk.xpci.Package pack = (com.galberio.xmlsdk.xpci.Package) packEnum.nextElement();
                addPackage(doc, pack, international);
            }

            // Serialisation runs inside try, so its failures pass through the same catch clauses.
            return docToBuffer(doc);
        } catch (LibraryException e) {
            throw new SDKException("Library Exception", ErrorCodeList.UNDETERMINED);
        } catch (IOException e) {
            throw new SDKException("IO Exception", ErrorCodeList.UNDETERMINED);
        } catch (Exception e) {
            String errMsg = "Probably caused by insufficient data-" + e.getMessage();
            throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
        }
    }

    /**
     * Adds LabelSpecification under rootname with the LabelPrintMethod code and description, then
     * further children chosen by the print method code, compared case-insensitively. "GIF" adds
     * HTTPUserAgent and LabelImageFormat, "EPL" adds LabelStockSize, and other codes add nothing
     * more. A non-null specification must carry a print method code, since equalsIgnoreCase is
     * called on it.
     */
    private void buildLabelSpec(Document doc, String rootname, LabelSpecification labelSpec) {
        if (labelSpec != null) {
            String printMethodCode = labelSpec.getPrintMethodCode();
            AdapterUtility.addNode(doc, rootname, "LabelSpecification", null, null, null);
            AdapterUtility.addNode(doc, "LabelSpecification", "LabelPrintMethod", null, null, null);
            AdapterUtility.addNode(doc, "LabelPrintMethod", "Code", printMethodCode, null, null);
            AdapterUtility.addNode(doc, "LabelPrintMethod", "Description", labelSpec.getPrintMethodDesc(), null, null);
            if (printMethodCode.equalsIgnoreCase("GIF")) {
                AdapterUtility.addNode(doc, "LabelSpecification", "HTTPUserAgent", labelSpec.getHttpUserAgent(), null, null);
                AdapterUtility.addNode(doc, "LabelSpecification", "LabelImageFormat", null, null, null);
                AdapterUtility.addNode(doc, "LabelImageFormat", "Code", labelSpec.getImageFormatCode(), null, null);
                AdapterUtility.addNode(doc, "LabelImageFormat", "Description", labelSpec.getImageFormatDescription(), null, null);

            }
            if (printMethodCode.equalsIgnoreCase("EPL")) {
                AdapterUtility.addNode(doc, "LabelSpecification", "LabelStockSize", null, null, null);
                // The stock-size unit is written first, and only when its code is set and not
                // "#RM"; Height and Width follow either way.
                addUnitOfMeasure(doc, "LabelStockSize", labelSpec.getStockSizeCode(), labelSpec.getStockSizeDesc());
                AdapterUtility.addNode(doc, "LabelStockSize", "Height", labelSpec.getStockSizeHeight(), null, null);
                AdapterUtility.addNode(doc, "LabelStockSize", "Width", labelSpec.getStockSizeWidth(), null, null);
            }
        }
    }

    /**
     * Parses an accept reply into a ReturnLabelResponse. It reads the common response section,
     * then an optional ShipmentResults with identification number, billing weight, charge
     * breakdowns, delivery zone and one PackageResult per PackageResults element. A missing
     * optional section leaves its setter uncalled. Any exception, parse failures included, becomes
     * SDKException with XML_PROCESSING_ERROR and a message made of the exception's class name and
     * text.
     */
    public ReturnLabelResponse parseAcceptDocument(StringBuffer xmlIn) throws SDKException {
        Document doc = null;
        Node root = null;

        try {
            doc = getDocument(xmlIn.toString());
            // The document's first child is taken as the reply element, so the reply is expected
            // to be the first node at document level.
            root = doc.getFirstChild();
            ReturnLabelResponse response = (ReturnLabelResponse) factory.getServiceContainer("com.galberio.xmlsdk.row.ReturnLabelResponse");
            // A fresh response container is set up, buildResponse reads root, and the result is
            // copied onto response straight after.
            servRespCont = new ServiceResponseContainer();
            buildResponse(root);
            response.setResponse(servRespCont.getResponse());

            Node shipmentResult = null;
            shipmentResult = getChildNode(root, "ShipmentResults");

            if (shipmentResult != null) {
                ShipmentResults shipmentResults = (ShipmentResults) factory.getXPCIContainer("ShipmentResults");
                // The identification number is read without checking that the child exists.
                shipmentResults.setShipmentIdentificationNumber(Adapter.getChildNodeValue(shipmentResult, "ShipmentIdentificationNumber"));
                Node billingNode = getChildNode(shipmentResult, "BillingWeight");

                if (billingNode != null) {
                    BillingWeight billingWeight = (BillingWeight) factory.getXPCIContainer("BillingWeight");
                    billingWeight.setWeight(Adapter.getChildNodeValue(billingNode, "Weight"));
                    Node UOM = getChildNode(billingNode, "UnitOfMeasurement");

                    if (UOM != null) {
                        // The unit is read from children named Code and Value; no Description is
                        // read.
                        UnitOfMeasurement unitOfMeasurement = (UnitOfMeasurement) factory.getXPCIContainer("UnitOfMeasurement");
                        unitOfMeasurement.setCode(Adapter.getChildNodeValue(UOM, "Code"));
                        unitOfMeasurement.setValue(Adapter.getChildNodeValue(UOM, "Value"));
                        billingWeight.setUnitOfMeasurement(unitOfMeasurement);
                    }
                    shipmentResults.setBillingWeight(billingWeight);
                }
                Node shipmentChargesNode = getChildNode(shipmentResult, "ShipmentCharges");
                if (shipmentChargesNode != null) {
                    ShipmentCharges sc = (ShipmentCharges) factory.getXPCIContainer("ShipmentCharges");
                    Node transNode = getChildNode(shipmentChargesNode, "TransportationCharges");
                    if (transNode != null) {
                        sc.setTransportationCurrencyCode(Adapter.getChildNodeValue(transNode, "CurrencyCode"));
                        sc.setTransportationValue(Adapter.getChildNodeValue(transNode, "MonetaryValue"));
                    }

                    // Charges come in four independent pairs of currency code and amount, each
                    // read only when its element is present.
                    Node optionNode = getChildNode(shipmentChargesNode, "ShipmentServiceOptions");
                    if (optionNode != null) {
                        sc.setServiceOptionsCurrencyCode(Adapter.getChildNodeValue(optionNode, "CurrencyCode"));
                        sc.setServiceOptionsValue(Adapter.getChildNodeValue(optionNode, "MonetaryValue"));
                    }
                    Node handNode = getChildNode(shipmentChargesNode, "HandlingCharges");
                    if (handNode != null) {
                        sc.setHandlingChargeCurrencyCode(Adapter.getChildNodeValue(handNode, "CurrencyCode"));
                        sc.setHandlingChargeValue(Adapter.getChildNodeValue(handNode, "MonetaryValue"));
                    }
                    Node totalNode = getChildNode(shipmentChargesNode, "TotalCharges");
                    if (totalNode != null) {
                        sc.setTotalCurrencyCode(Adapter.getChildNodeValue(totalNode, "CurrencyCode"));
                        sc.setTotalValue(Adapter.getChildNodeValue(totalNode, "MonetaryValue"));
                    }
                    shipmentResults.setShipmentCharges(sc);
                }
                // The delivery zone is read directly under ShipmentResults, between the charges
                // and the package list.
                shipmentResults.setDeliveryZone(Adapter.getChildNodeValue(shipmentResult, "DeliveryZone"));
                Node packageResult = null;
                Vector packVec = new Vector();

                packageResult = getChildNode(shipmentResult, "PackageResults");
                // Starting from the first PackageResults child, the loop walks every following
                // sibling and keeps only those named PackageResults; text nodes and other elements
                // in between are passed over. For example, PackageResults, another element,
                // PackageResults gives two results.
                while (packageResult != null) {

                    if (packageResult.getNodeName().equals("PackageResults")) {
                        PackageResult packRes = (PackageResult) factory.getXPCIContainer("PackageResult");
                        packRes.setTrackingNumber(Adapter.getChildNodeValue(packageResult, "TrackingNumber"));
                        packRes.setOversizePackage(Adapter.getChildNodeValue(packageResult, "OversizePackage"));
                        Node transPNode = getChildNode(packageResult, "TransportationCharges");
                        if (transPNode != null) {
                            packRes.setTransportationCurrencyCode(Adapter.getChildNodeValue(transPNode, "CurrencyCode"));
                            packRes.setTransportationValue(Adapter.getChildNodeValue(transPNode, "MonetaryValue"));
                        }

                        Node optionPNode = getChildNode(packageResult, "ShipmentServiceOptions");
                        if (optionPNode != null) {
                            packRes.setServiceOptionsCurrencyCode(Adapter.getChildNodeValue(optionPNode, "CurrencyCode"));
                            packRes.setServiceOptionsValue(Adapter.getChildNodeValue(optionPNode, "MonetaryValue"));
                        }
                        Node handPNode = getChildNode(packageResult, "HandlingCharges");
                        if (handPNode != null) {
                            packRes.setHandlingChargeCurrencyCode(Adapter.getChildNodeValue(handPNode, "CurrencyCode"));
                            packRes.setHandlingChargeValue(Adapter.getChildNodeValue(handPNode, "MonetaryValue"));
                        }
                        Node totalPNode = getChildNode(packageResult, "TotalCharges");
                        if (totalPNode != null) {
                            packRes.setTotalPackageCurrencyCode(Adapter.getChildNodeValue(totalPNode, "CurrencyCode"));
                            packRes.setTotalPackageValue(Adapter.getChildNodeValue(totalPNode, "MonetaryValue"));
                        }

                        // A label image carries both GraphicImage and HTMLImage text plus an
                        // optional format; packRes gets a label only when LabelImage exists.
                        Node im = getChildNode(packageResult, "LabelImage");
                        if (im != null) {
                            LabelImage li = (LabelImage) factory.getXPCIContainer("LabelImage");
                            li.setGraphicImage(Adapter.getChildNodeValue(im, "GraphicImage"));
                            li.setHTMLImage(Adapter.getChildNodeValue(im, "HTMLImage"));
                            Node imf = getChildNode(im, "LabelImageFormat");
                            if (imf != null) {
                                li.setImageFormatCode(Adapter.getChildNodeValue(imf, "Code"));
                                li.setImageFormatDesc(Adapter.getChildNodeValue(imf, "Description"));
                            }
                            packRes.setLabel(li);
                        }

                        packVec.addElement(packRes);
                    }
                    packageResult = packageResult.getNextSibling();
                }
                // The package vector is set even when no PackageResults were found, so callers
                // receive an empty vector rather than nothing.
                shipmentResults.setPackageResults(packVec);
                response.setShipmentResults(shipmentResults);
            }
            return response;
        } catch (Exception e) {
            String errMsg = e.getClass().getName() + ": " + e.getMessage();
            throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
        }
    }

    /**
     * Parses a confirm reply. It reads the response section, then ShipmentDigest and
     * ShipmentIdentificationNumber directly under the root, plus optional billing weight and
     * shipment charges. There is no ShipmentResults wrapper and no package list here, unlike the
     * accept reply. Errors are wrapped the same way as in parseAcceptDocument.
     */
    public ReturnLabelResponse parseConfirmDocument(StringBuffer xmlIn) throws SDKException {

        Document doc = null;
        Node root = null;

        try {
            doc = getDocument(xmlIn.toString());
            root = doc.getFirstChild();
            ReturnLabelResponse response = (ReturnLabelResponse) factory.getServiceContainer("com.galberio.xmlsdk.row.ReturnLabelResponse");
            servRespCont = new ServiceResponseContainer();
            buildResponse(root);
            response.setResponse(servRespCont.getResponse());
            // Digest and identification number are read directly from the root element, without an
            // existence check.
            response.setShipmentDigest(Adapter.getChildNodeValue(root, "ShipmentDigest"));
            response.setShipmentIdentificationNumber(Adapter.getChildNodeValue(root, "ShipmentIdentificationNumber"));
            Node billingNode = getChildNode(root, "BillingWeight");
            if (billingNode != null) {
                BillingWeight billingWeight = (BillingWeight) factory.getXPCIContainer("BillingWeight");
                billingWeight.setWeight(Adapter.getChildNodeValue(billingNode, "Weight"));

                // As in the accept parser, the unit is read from the Code and Value children.
                Node UOM = getChildNode(billingNode, "UnitOfMeasurement");
                if (UOM != null) {
                    UnitOfMeasurement unitOfMeasurement = (UnitOfMeasurement) factory.getXPCIContainer("UnitOfMeasurement");
                    unitOfMeasurement.setCode(Adapter.getChildNodeValue(UOM, "Code"));
                    unitOfMeasurement.setValue(Adapter.getChildNodeValue(UOM, "Value"));
                    billingWeight.setUnitOfMeasurement(unitOfMeasurement);
                }
                response.setBillingWeight(billingWeight);
            }
            Node shipmentChargesNode = getChildNode(root, "ShipmentCharges");

            // Each of the four charge pairs is filled only when its element exists; absent ones
            // leave the charge object's setters uncalled.
            if (shipmentChargesNode != null) {
                ShipmentCharges sc = (ShipmentCharges) factory.getXPCIContainer("ShipmentCharges");
                Node transNode = getChildNode(shipmentChargesNode, "TransportationCharges");
                if (transNode != null) {
                    sc.setTransportationCurrencyCode(Adapter.getChildNodeValue(transNode, "CurrencyCode"));
                    sc.setTransportationValue(Adapter.getChildNodeValue(transNode, "MonetaryValue"));
                }
                Node optionNode = getChildNode(shipmentChargesNode, "ShipmentServiceOptions");
                if (optionNode != null) {
                    sc.setServiceOptionsCurrencyCode(Adapter.getChildNodeValue(optionNode, "CurrencyCode"));
                    sc.setServiceOptionsValue(Adapter.getChildNodeValue(optionNode, "MonetaryValue"));
                }
                Node handNode = getChildNode(shipmentChargesNode, "HandlingCharges");
                if (handNode != null) {
                    sc.setHandlingChargeCurrencyCode(Adapter.getChildNodeValue(handNode, "CurrencyCode"));
                    sc.setHandlingChargeValue(Adapter.getChildNodeValue(handNode, "MonetaryValue"));
                }
                Node totalNode = getChildNode(shipmentChargesNode, "TotalCharges");
                if (totalNode != null) {
                    sc.setTotalCurrencyCode(Adapter.getChildNodeValue(totalNode, "CurrencyCode"));
                    sc.setTotalValue(Adapter.getChildNodeValue(totalNode, "MonetaryValue"));
                }
                response.setShipmentCharges(sc);

            }
            return response;
        } catch (Exception e) {
            String errMsg = e.getClass().getName() + ": " + e.getMessage();
            throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
        }
    }
}
