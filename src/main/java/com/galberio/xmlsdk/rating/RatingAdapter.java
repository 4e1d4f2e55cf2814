/*
 * Turns a rating request into a RatingServiceSelectionRequest XML document, and turns the XML
 * reply into RatedShipment objects. On the request side, adaptFromObject records whether the
 * request is international. buildRatingDocument then writes the Shipment element in a fixed order:
 * description, shipper, ship-to, optional ship-from, documents flag, delivery schedule, payment,
 * references, service, invoice total, shipment options and one Package per package. Helpers handle
 * agents, phones, faxes, notifications and units, and each element is attached by naming its
 * parent element, so parents are added before their children. On the reply side, adaptFromXml
 * parses the text into the ratedShipment vector read through getRatedShipment. The international
 * flag is instance state shared by the builders, so the adapter carries the flag of its latest
 * adaptFromObject call.
 */
package com.galberio.xmlsdk.rating;

import com.ibm.xml.parser.LibraryException;
import com.galberio.xmlsdk.Adapter;
import com.galberio.xmlsdk.AdapterUtility;
import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.ServiceResponseContainer;
import com.galberio.xmlsdk.XMLDefinitions;
import com.galberio.xmlsdk.util.ErrorCodeList;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.AddressAbstract;
import com.galberio.xmlsdk.xpci.Agent;
import com.galberio.xmlsdk.xpci.EmailMessage;
import com.galberio.xmlsdk.xpci.Image;
import com.galberio.xmlsdk.xpci.PackageServiceOptions;
import com.galberio.xmlsdk.xpci.Phone;
import com.galberio.xmlsdk.xpci.Prepaid;
import com.galberio.xmlsdk.xpci.PrepaidBillShipper;
import com.galberio.xmlsdk.xpci.PrepaidBillThirdShipper;
import com.galberio.xmlsdk.xpci.RatedPackage;
import com.galberio.xmlsdk.xpci.RatedShipment;
import com.galberio.xmlsdk.xpci.ReferenceNumber;
import com.galberio.xmlsdk.xpci.Shipment;
import com.galberio.xmlsdk.xpci.ShipmentNotification;
import com.galberio.xmlsdk.xpci.ShipmentServiceOptions;
import com.galberio.xmlsdk.xpci.StructuredPhoneNumber;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Rating Adapter
 */
public class RatingAdapter extends Adapter implements XMLDefinitions
{
    /**
     * Name of the document root; it is also used as the parent name when the request header and
     * the Shipment element are added.
     */
    private String  rateRoot = "RatingServiceSelectionRequest";

    /**
     * Set to true at the start of each build and cleared when the shipment has no ship-from agent;
     * no other method here reads it.
     */
    private boolean shipFromIsPresent;
    /**
     * Copied from the request in adaptFromObject before building. It gates the shipper
     * AttentionName, the ship-to AttentionName fallback, shipment and package reference numbers,
     * and the shipment-level InsuredValue.
     */
    private boolean international;
    /**
     * Result of the latest parseDocument call: one RatedShipment per node visited, each holding
     * its RatedPackage vector; it stays null until a reply is parsed.
     */
    private Vector ratedShipment;
    /**
     * Adapt from object
     */
    public StringBuffer adaptFromObject(ServiceRequestContainer sReq) throws Exception 
    {
            // The request is kept in the inherited field before building, so it is set even when
            // building then fails.
            servReqCont = sReq;
            StringBuffer xmlBuf = new StringBuffer();
            try
            {
                // The cast makes any container that is not a RatingRequest fail here with
                // ClassCastException, which the generic catch below reports as
                // XML_PROCESSING_ERROR. The flag must be read before building because the agent,
                // package and option builders consult it.
                international = ((RatingRequest) sReq).isInternational();
                xmlBuf = buildRatingDocument(sReq);
            } 
            catch(LibraryException e)
            {
                // Parser-library and I/O failures are mapped to UNDETERMINED, and the caught
                // exception's message is dropped.
                String errMsg = "Library Exception";
                throw new SDKException(errMsg,ErrorCodeList.UNDETERMINED);
            }
            catch(IOException e)
            {
                String errMsg = "IOException";
                throw new SDKException(errMsg,ErrorCodeList.UNDETERMINED);
            }
            catch(Exception e)
            {
                // Any other failure becomes XML_PROCESSING_ERROR with the exception message
                // appended. One example is a NullPointerException from buildAgent when the
                // shipment has no ship-to agent.
                String errMsg = "Probably caused by insufficient data-" + e.getMessage();
                throw new SDKException(errMsg,ErrorCodeList.XML_PROCESSING_ERROR);
            }
            return xmlBuf;
    }
    /**
     * Adapt from XML
     */
    public ServiceResponseContainer adaptFromXml(StringBuffer anXmlStream) throws Exception 
    {
        // A fresh response container is made on each call. parseDocument hands the reply root to
        // buildResponse and, as a side effect, replaces this adapter's ratedShipment field, which
        // getRatedShipment returns.
        servRespCont = new ServiceResponseContainer();
        parseDocument(anXmlStream);
        return servRespCont;
    }
    /**
     * Writes one FaxNumber/StructuredPhoneNumber pair under parent for every StructuredPhoneNumber
     * in faxVec, and skips other Phone types silently. A null vector throws NullPointerException
     * at elements().
     */
    private void addFax(Document doc, String parent, Vector faxVec) {
    	Enumeration enumeration = faxVec.elements();
        while (enumeration.hasMoreElements() )
        {
            Phone phone = (Phone)enumeration.nextElement();
            if (phone instanceof StructuredPhoneNumber) 
            {
                StructuredPhoneNumber phoneNum = (StructuredPhoneNumber)phone;
                // FaxNumber is added first because the next call names it as the parent of
                // StructuredPhoneNumber.
                AdapterUtility.addNode(doc, parent, "FaxNumber", null, null,null);
                AdapterUtility.addNode(doc, "FaxNumber", "StructuredPhoneNumber", null, null,null);
                String phoneLineNum = phoneNum.getPhoneLineNumber();
                String extension = phoneNum.getPhoneExtension();
                String dialPlan = phoneNum.getPhoneDialPlanNumber();
                String phoneCC = phoneNum.getPhoneCountryCode();
                // Each part follows the same rule: null leaves the element out, the marker "#RM"
                // writes the element with a null value, and any other string is written as its
                // text. The output order is country code, dial plan, line number, extension.
                if(phoneCC != null) {
                    if(phoneCC.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", phoneCC, null,null);
                }
                if(dialPlan != null) {
                    if(dialPlan.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", dialPlan, null,null);
                }
                if(phoneLineNum != null) {                                
                    if(phoneLineNum.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", phoneLineNum, null,null);
                }
                if(extension != null){    
                    if(extension.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", extension, null, null);
                }                
            }
        }
    }
    /**
     * Appends one Package element under Shipment and fills it from pack: packaging type,
     * description, dimensions, weight, oversize flag, additional handling, references when
     * international, and service options. Package has to exist before any call that names it as
     * parent, and each group is added in the order it appears in the output.
     */
    private void addPackage(Document doc, com.galberio.xmlsdk.xpci.Package pack) throws Exception {
        AdapterUtility.addNode(doc, "Shipment", "Package", null, null,null);
        String packType = pack.getPackagingTypeCode();
        if(packType != null) {
            AdapterUtility.addNode(doc, "Package", "PackagingType", null, null,null);
            // For the packaging code and description, the "#RM" marker writes an empty-text
            // element, whereas the phone helpers pass null for it.
            if(packType.equals("#RM"))
                AdapterUtility.addNode(doc, "PackagingType", "Code", "", null,null);
            else
                AdapterUtility.addNode(doc, "PackagingType", "Code", packType, null,null);
            String packTypeDesc = pack.getPackagingTypeDesc();
            if(packTypeDesc != null) {
                if(packTypeDesc.equals("#RM"))
                    AdapterUtility.addNode(doc, "PackagingType", "Description", "", null,null);
                else
                    AdapterUtility.addNode(doc, "PackagingType", "Description", packTypeDesc, null,null);
            }
        }
        String packageDesc = pack.getDescription();
        if(packageDesc != null) {
            if(packageDesc.equals("#RM"))
                AdapterUtility.addNode(doc, "Package", "Description", "", null,null);
            else
                AdapterUtility.addNode(doc, "Package", "Description", packageDesc, null,null);
        }
        String len = pack.getLength();
        // Dimensions are written only when a length is given that does not start with "#RM"; width
        // and height are not checked themselves.
        if(len != null && !len.startsWith("#RM")) {
            AdapterUtility.addNode(doc, "Package", "Dimensions", null, null,null);
            // The unit is added before Length, Width and Height so UnitOfMeasurement comes first
            // under Dimensions.
            addUnitOfMeasure(doc, "Dimensions", pack.getDimensionsUOMCode(), pack.getDimensionsUOMDesc());
            AdapterUtility.addNode(doc, "Dimensions", "Length", len, null,null);
            AdapterUtility.addNode(doc, "Dimensions", "Width", pack.getWidth(), null,null);
            AdapterUtility.addNode(doc, "Dimensions", "Height", pack.getHeight(), null,null);
        }
        // PackageWeight is always written, and its UnitOfMeasurement comes from the
        // dimensional-weight unit getters.
        AdapterUtility.addNode(doc, "Package", "PackageWeight", null, null,null);
        addUnitOfMeasure(doc, "PackageWeight", pack.getDimensionalWeightUOMCode(), pack.getDimensionalWeightUOMDesc());
        AdapterUtility.addNode(doc, "PackageWeight", "Weight", pack.getPackageWeight(), null,null);
        String OSValue = pack.getOversizePackage();
        if(OSValue != null) {
            if(OSValue.equals("#RM"))
                AdapterUtility.addNode(doc, "Package", "OversizePackage", "", null,null);
            else
                AdapterUtility.addNode(doc, "Package", "OversizePackage", OSValue, null,null);
        }
        // AdditionalHandling is an empty flag element, present only when the package asks for it.
        boolean AH = pack.isAdditionalHandling();
        if(AH)
            AdapterUtility.addNode(doc, "Package", "AdditionalHandling", "", null,null);
        // Package reference numbers are sent only on international requests, and
        // getReferenceNumbers must then return a non-null vector.
        if(international) {
            Enumeration enumeration1 = pack.getReferenceNumbers().elements();
            while(enumeration1.hasMoreElements() ) {
                ReferenceNumber ref = (ReferenceNumber) enumeration1.nextElement();
                addReference(doc, "Package", ref.getCode(), ref.getValue());
            }
        }
        // Service options are built as nested vectors of name/value pairs and handed to buildNode
        // in one call. The InsuredValue entry is added even when declaredIns ends up empty because
        // both currency and amount are null.
        PackageServiceOptions pso = pack.getPackageServiceOptions();
        if(pso != null) {
            Vector master = new Vector();
            Vector declaredIns = new Vector();
            String insCurr = pso.getInsuredValueCode();
            String insValue = pso.getInsuredValue();
            if(insCurr != null) {
                // Insured value parts: null is omitted, "#RM" gives an empty-text entry, and any
                // other string is used as given.
                if(insCurr.equals("#RM"))
                    declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", ""));
                else
                    declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", insCurr));
            }
            if(insValue != null) {
                if(insValue.equals("#RM"))
                    declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", ""));
                else
                    declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", insValue));
            }
            master.addElement(AdapterUtility.buildVector("InsuredValue", declaredIns));
            AdapterUtility.buildNode(doc, "Package", "PackageServiceOptions", master);
            // Verbal confirmation is written only when a contact name is given. The phone goes
            // through the single-phone addPhone, which writes nothing unless it is a
            // StructuredPhoneNumber.
            String contactName = pso.getVerbalContactName();
            if(contactName != null) {
                AdapterUtility.addNode(doc, "PackageServiceOptions", "VerbalConfirmation", null, null,null);
                AdapterUtility.addNode(doc, "VerbalConfirmation", "Name", contactName, null,null);
                addPhone(doc, "VerbalConfirmation", (Phone) pso.getVerbalContactPhone());
            }
            // Each notification in the options is added under PackageServiceOptions;
            // getShipmentNotification must not return null.
            Enumeration shNo = pso.getShipmentNotification().elements();
            while(shNo.hasMoreElements())  {
                ShipmentNotification shipNot = (ShipmentNotification)shNo.nextElement();
                addShipmentNotification(doc, shipNot, "PackageServiceOptions");
            }
        }
    }
    /**
     * Single-phone form: writes PhoneNumber/StructuredPhoneNumber under parent with the same null,
     * "#RM" and value rule as addFax. A null phone or a non-structured Phone fails the instanceof
     * test, and nothing is written.
     */
    private void addPhone(Document doc, String parent, Phone phone){

        if (phone instanceof StructuredPhoneNumber) 
        {
            StructuredPhoneNumber phoneNum = (StructuredPhoneNumber)phone;
            AdapterUtility.addNode(doc, parent, "PhoneNumber", null, null,null);
            AdapterUtility.addNode(doc, "PhoneNumber", "StructuredPhoneNumber", null, null,null);
            String phoneLineNum = phoneNum.getPhoneLineNumber();
            String extension = phoneNum.getPhoneExtension();
            String dialPlan = phoneNum.getPhoneDialPlanNumber();
            String phoneCC = phoneNum.getPhoneCountryCode();
            if(phoneCC != null) {
                if(phoneCC.equals("#RM"))
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", null, null,null);
                else
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", phoneCC, null,null);
            }
            if(dialPlan != null) {
                if(dialPlan.equals("#RM"))
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", null, null,null);
                else
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", dialPlan, null,null);
            }
            if(phoneLineNum != null) {                                
                if(phoneLineNum.equals("#RM"))
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", null, null,null);
                else
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", phoneLineNum, null,null);
            }
            if(extension != null){    
                if(extension.equals("#RM"))
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", null, null,null);
                else
                    AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", extension, null,null);
            }                
        }    
    }
    /**
     * Vector form of addPhone repeats the single-phone output for each entry, so two structured
     * numbers yield two PhoneNumber elements under parent. Entries must be Phone instances or the
     * cast throws.
     */
    private void addPhone(Document doc, String parent, Vector phoneVec){
    	Enumeration enumeration = phoneVec.elements();
        while (enumeration.hasMoreElements() )
        {
            Phone phone = (Phone)enumeration.nextElement();
            if (phone instanceof StructuredPhoneNumber) 
            {
                StructuredPhoneNumber phoneNum = (StructuredPhoneNumber)phone;
                AdapterUtility.addNode(doc, parent, "PhoneNumber", null, null,null);
                AdapterUtility.addNode(doc, "PhoneNumber", "StructuredPhoneNumber", null, null,null);
                String phoneLineNum = phoneNum.getPhoneLineNumber();
                String extension = phoneNum.getPhoneExtension();
                String dialPlan = phoneNum.getPhoneDialPlanNumber();
                String phoneCC = phoneNum.getPhoneCountryCode();
                if(phoneCC != null) {
                    if(phoneCC.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneCountryCode", phoneCC, null,null);
                }
                if(dialPlan != null) {
                    if(dialPlan.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneDialPlanNumber", dialPlan, null,null);
                }
                if(phoneLineNum != null) {                                
                    if(phoneLineNum.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneLineNumber", phoneLineNum, null,null);
                }
                if(extension != null){    
                    if(extension.equals("#RM"))
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", null, null,null);
                    else
                        AdapterUtility.addNode(doc, "StructuredPhoneNumber", "PhoneExtension", extension, null,null);
                }                
            }
        }
    }
    /**
     * Writes PaymentInformation/Prepaid under Shipment for the two prepaid kinds checked here, and
     * any other Prepaid subtype adds nothing. Both branches use billShipperVector, which starts
     * empty on each call.
     */
    private void addPrepaid(Document doc, Prepaid shipper) {
        Vector billShipperVector = new Vector();
        if(shipper instanceof PrepaidBillShipper) {
            PrepaidBillShipper billShipper = (PrepaidBillShipper)shipper;
            String accountNumber = billShipper.getAccountNumber();
            // An account number starting with "#RM" is left out rather than written empty.
            if(accountNumber != null && !accountNumber.startsWith("#RM"))
                billShipperVector.addElement(AdapterUtility.buildVector("AccountNumber", accountNumber));
            String CCN = billShipper.getCreditCardNumber();
            // The credit card block is written only for a card number that does not start with
            // "#RM"; type and expiration are taken as they are. With both an account number and a
            // card, BillShipper gets AccountNumber followed by CreditCard.
            if(CCN != null && !CCN.startsWith("#RM")) {
                Vector ccVector = new Vector();
                ccVector.addElement(AdapterUtility.buildVector("Type", billShipper.getCreditCardType()));
                ccVector.addElement(AdapterUtility.buildVector("Number", CCN));
                ccVector.addElement(AdapterUtility.buildVector("ExpirationDate", billShipper.getCreditCardExpiration()));
                billShipperVector.addElement(AdapterUtility.buildVector("CreditCard", ccVector));
            }
            // PaymentInformation and Prepaid are added just before buildNode names Prepaid as the
            // parent of BillShipper.
            AdapterUtility.addNode(doc, "Shipment", "PaymentInformation", null, null,null);
            AdapterUtility.addNode(doc, "PaymentInformation", "Prepaid", null, null,null);
            AdapterUtility.buildNode(doc, "Prepaid", "BillShipper", billShipperVector);
        }
        if(shipper instanceof PrepaidBillThirdShipper) {
            PrepaidBillThirdShipper billShipper = (PrepaidBillThirdShipper)shipper;
            String accountNumber = billShipper.getAccountNumber();
            if(accountNumber != null && !accountNumber.startsWith("#RM"))
                billShipperVector.addElement(AdapterUtility.buildVector("AccountNumber", accountNumber));
            Agent thirdParty = billShipper.getThirdParty();
            AdapterUtility.addNode(doc, "Shipment", "PaymentInformation", null, null,null);
            AdapterUtility.addNode(doc, "PaymentInformation", "Prepaid", null, null,null);
            // BillThirdPartyShipper is created before ThirdParty is added under it; a null third
            // party leaves only the account number.
            AdapterUtility.buildNode(doc, "Prepaid", "BillThirdPartyShipper", billShipperVector);
            if(thirdParty != null) {
                AdapterUtility.addNode(doc, "BillThirdPartyShipper", "ThirdParty", null, null,null);
                AdapterUtility.buildAddress(doc, "ThirdParty", thirdParty.getAddress());
            }
        }
    }
    /**
     * Adds one ReferenceNumber with Code and Value children under parent. It serves both shipment
     * and package references and passes the values through unchecked.
     */
    private void addReference(Document doc, String parent, String code, String value) {
        AdapterUtility.addNode(doc, parent, "ReferenceNumber", null, null,null);
        AdapterUtility.addNode(doc, "ReferenceNumber", "Code", code, null,null);
        AdapterUtility.addNode(doc, "ReferenceNumber", "Value", value, null,null);
    }
    /**
     * Writes one ShipmentNotification under parent: notification code, attention name and company
     * name, then fax destination, e-mail message and phone. Text fields follow the null, "#RM" and
     * value rule, and the fax and e-mail parts are gathered into vectors and written with
     * buildNode.
     */
    private void addShipmentNotification(Document doc, ShipmentNotification shipNot, String parent) throws Exception{
        AdapterUtility.addNode(doc, parent, "ShipmentNotification", null, null,null);
        String NotificationCode = shipNot.getNotificationCode();
        if(NotificationCode != null) {
            if(NotificationCode.equals("#RM"))
                AdapterUtility.addNode(doc, "ShipmentNotification", "NotificationCode", null, null,null);
            else
                AdapterUtility.addNode(doc, "ShipmentNotification", "NotificationCode", NotificationCode, null,null);
        }                
        String AttentionName = shipNot.getAttentionName();
        if(AttentionName != null) {
            if(AttentionName.equals("#RM"))
                AdapterUtility.addNode(doc, "ShipmentNotification", "AttentionName", null, null,null);
            else
                AdapterUtility.addNode(doc, "ShipmentNotification", "AttentionName", AttentionName, null,null);
        }                
        String CompanyName = shipNot.getCompanyName();
        if(CompanyName != null) {
            if(CompanyName.equals("#RM"))
                AdapterUtility.addNode(doc, "ShipmentNotification", "CompanyName", null, null,null);
            else
                AdapterUtility.addNode(doc, "ShipmentNotification", "CompanyName", CompanyName, null,null);
        }
        String faxDestNum = shipNot.getFaxDestinationNumber();
        // FaxDestination is written only when a destination number exists, and the indicator entry
        // appears whenever the indicator is non-null.
        if(faxDestNum != null) {
            Vector faxDest = new Vector();
            String Indicator = shipNot.getFaxDestinationIndicator();
            if(Indicator != null) {
                if(Indicator.equals("#RM"))
                    faxDest.addElement(AdapterUtility.buildVector("FaxDestinationIndicator", null));
                else
                    faxDest.addElement(AdapterUtility.buildVector("FaxDestinationIndicator", null));
            }
            // FaxNumber is added to the vector after the indicator, so it follows the indicator in
            // the output.
            if(faxDestNum.equals("#RM"))
                faxDest.addElement(AdapterUtility.buildVector("FaxNumber", null));
            else
                faxDest.addElement(AdapterUtility.buildVector("FaxNumber", faxDestNum));
            AdapterUtility.buildNode(doc, "ShipmentNotification", "FaxDestination", faxDest);
        }                
        EmailMessage message = shipNot.getEmailMessage();
        if(message != null) {
            Vector emailMessage = new Vector();
            // Adds one EMailAddress entry per array slot, in order, and passes a "#RM" slot with
            // no value. getEmailAddress must return a non-null array.
            String[] emailAdd = message.getEmailAddress();
            int em = emailAdd.length;
            for(int k=0; k<em; k++) {
                if("#RM".equals(emailAdd[k]))
                    emailMessage.addElement(AdapterUtility.buildVector("EMailAddress", null));
                else
                    emailMessage.addElement(AdapterUtility.buildVector("EMailAddress", emailAdd[k]));
            }
            String memo = message.getMemo();
            if(memo != null) {
                if(memo.equals("#RM"))
                    emailMessage.addElement(AdapterUtility.buildVector("Memo", null));
                else
                    emailMessage.addElement(AdapterUtility.buildVector("Memo", memo));
            }
            // Each image becomes an Image entry holding an ImageFormat vector, followed by
            // GraphicImage when present. ImageFormat is added even when both its code and
            // description are null.
            Enumeration imEnum = message.getImage().elements();
            while(imEnum.hasMoreElements() )  {
                Image im = (Image)imEnum.nextElement();
                Vector image = new Vector();
                Vector imageFormat = new Vector();
                String code = im.getImageFormatCode();
                if(code != null) {
                    if(code.equals("#RM"))
                        imageFormat.addElement(AdapterUtility.buildVector("Code", null));
                    else
                        imageFormat.addElement(AdapterUtility.buildVector("Code", code));
                }
                String desc = im.getImageFormatDesc();
                if(desc != null) {
                    if(desc.equals("#RM"))
                        imageFormat.addElement(AdapterUtility.buildVector("Description", null));
                    else
                        imageFormat.addElement(AdapterUtility.buildVector("Description", desc));
                }
                image.addElement(AdapterUtility.buildVector("ImageFormat", imageFormat));
                String graphic = im.getGraphicImage();
                if(graphic != null) {
                    if(graphic.equals("#RM"))
                        image.addElement(AdapterUtility.buildVector("GraphicImage", null));
                    else
                        image.addElement(AdapterUtility.buildVector("GraphicImage", graphic));
                }
                emailMessage.addElement(AdapterUtility.buildVector("Image", image));
            }
            AdapterUtility.buildNode(doc, "ShipmentNotification", "EMailMessage", emailMessage);
        }
        // The phone is written last through the single-phone addPhone, so a null or non-structured
        // phone adds nothing.
        Phone phoneNum = shipNot.getPhoneNumber();
        addPhone(doc, "ShipmentNotification", phoneNum);
    }
    /**
     * Writes UnitOfMeasurement with Code and Description under parent only for a code that is
     * non-null and not exactly "#RM". Otherwise the parent gets no unit, and the description is
     * ignored.
     */
    private void addUnitOfMeasure(Document doc, String parent, String code, String desc) {
        if(code != null && !code.equals("#RM")) {
            AdapterUtility.addNode(doc, parent, "UnitOfMeasurement", null, null,null);
            AdapterUtility.addNode(doc, "UnitOfMeasurement", "Code", code, null,null);
            AdapterUtility.addNode(doc, "UnitOfMeasurement", "Description", desc, null,null);
        }                
    }
    /**
     * Adds an agent element of the given type under Shipment and fills it by type: Shipper, ShipTo
     * or ShipFrom. Any other type string gets only the phones and address, which every type writes
     * after its own fields. The agent must not be null, since getPhoneNumber is called first.
     */
    private void buildAgent(Document doc, Agent agent, String type) throws Exception{
        Vector phone = agent.getPhoneNumber();
        AdapterUtility.addNode(doc, "Shipment", type, null, null,null);
        // The shipper Name falls back to the company name when the personal name is null. On
        // international requests the same value is repeated as AttentionName.
        if(type.equals("Shipper")) {
            String name = agent.getName();
            if(name == null)
                name = agent.getCompanyName();
            AdapterUtility.addNode(doc, type, "Name", name, null,null);
            String shipperNum = agent.getShipperNumber();
            if(international)
                AdapterUtility.addNode(doc, type, "AttentionName", name, null,null);
            AdapterUtility.addNode(doc, type, "ShipperNumber", shipperNum, null,null);
            AdapterUtility.addNode(doc, type, "EMailAddress", agent.getEmailAddress(), null,null);
        }
        if(type.equals("ShipTo")) {
            String coName = agent.getCompanyName();
            String attName = agent.getName();
            // Company name falls back to the person's name. On international requests a null or
            // "#RM" attention name is then replaced by the company name. For example, company null
            // and name "Pat" give CompanyName and AttentionName both "Pat". Company "Co" with name
            // null gives AttentionName "Co" only when international.
            if(coName == null)
                coName = attName;
            AdapterUtility.addNode(doc, type, "CompanyName", coName, null,null);
            String taxId = agent.getTaxID();
            String emailAdd = agent.getEmailAddress();
            if(international && (attName == null || attName.equals("#RM")))
                attName = coName;
            AdapterUtility.addNode(doc, type, "AttentionName", attName, null,null);
            AdapterUtility.addNode(doc, type, "TaxIdentificationNumber", taxId, null,null);
            // The fax helper is called only when the agent has a fax vector, since addFax iterates
            // the vector it is given.
            if(agent.getFaxNumber() != null)
                addFax(doc, type, agent.getFaxNumber()); 
            AdapterUtility.addNode(doc, type, "EMailAddress", emailAdd, null,null);
        }
        if(type.equals("ShipFrom")) {
            String coName = agent.getCompanyName();
            String name = agent.getName();
            String emailAdd = agent.getEmailAddress();
            if(coName == null)
                coName = name;
            AdapterUtility.addNode(doc, type, "CompanyName", coName, null,null);
            AdapterUtility.addNode(doc, type, "AttentionName", name, null,null);
            addFax(doc, type, agent.getFaxNumber());
            AdapterUtility.addNode(doc, type, "EMailAddress", emailAdd, null,null);
        }
        // Phones go after the fax and e-mail fields and before the address.
        addPhone(doc, type, phone);
        AddressAbstract add = agent.getAddress();
        AdapterUtility.buildAddress(doc, type, add);
    }
    /**
     * Builds the whole request document in memory and serialises it with docToBuffer. The root
     * gets xml:lang en-US and the request header from buildRequest before Shipment is added,
     * because later calls name Shipment or the root as parent.
     */
    private StringBuffer buildRatingDocument(ServiceRequestContainer sc) throws Exception {
        Document doc = createXMLDocument(rateRoot);
        Element root = doc.getDocumentElement();
        root.setAttribute("xml:lang", "en-US");
        try
        {
            buildRequest(doc, rateRoot);
            Shipment shipment = ((RatingRequest) sc).getShipment();
            AdapterUtility.addNode(doc, rateRoot, "Shipment", null, null,null);
            AdapterUtility.addNode(doc, "Shipment", "Description", shipment.getDescription(), null,null);
            // Reset here so that a previous build on the same adapter does not leave the flag
            // false.
            shipFromIsPresent = true;
            Agent shipper =  shipment.getShipper();
            buildAgent(doc,shipper,"Shipper");
            Agent shipTo = shipment.getShipTo();
            buildAgent(doc,shipTo,"ShipTo");
            Agent shipFrom = shipment.getShipFrom();
            if(shipFrom == null)
                shipFromIsPresent = false;
            else
                buildAgent(doc,shipFrom,"ShipFrom");
            // DocumentsOnlyIndicator is an empty marker element, written only when getDocuments is
            // true.
            boolean comValue = shipment.getDocuments();
            if(comValue)
                AdapterUtility.addNode(doc, "Shipment", "DocumentsOnlyIndicator", null, null,null);
            String scheduledDeliveryDate = shipment.getScheduledDeliveryDate();
            String scheduledDeliveryTime = shipment.getScheduledDeliveryTime();
            if(scheduledDeliveryDate != null)
                AdapterUtility.addNode(doc, "Shipment", "ScheduledDeliveryDate", scheduledDeliveryDate, null,null);
            if(scheduledDeliveryTime != null)
                AdapterUtility.addNode(doc, "Shipment", "ScheduledDeliveryTime", scheduledDeliveryTime, null,null);
            // Only Prepaid payment objects are written; any other payment object, or null, leaves
            // PaymentInformation out.
            Object payInfo = shipment.getPaymentInfo();
            if(payInfo instanceof Prepaid)
                addPrepaid(doc,(Prepaid)payInfo);
            if(international) {
                Enumeration refEnum = shipment.getReferenceNumbers().elements();
                while(refEnum.hasMoreElements() ) {
                    ReferenceNumber ref = (ReferenceNumber) refEnum.nextElement();
                    addReference(doc, "Shipment", ref.getCode(), ref.getValue());
                }
            }
            // Service code and description are always written, taken from the shipment unchecked.
            AdapterUtility.addNode(doc, "Shipment", "Service", null, null,null);
            AdapterUtility.addNode(doc, "Service", "Code", shipment.getServiceCode(), null,null);
            AdapterUtility.addNode(doc, "Service", "Description", shipment.getServiceDescription(), null,null);
            // InvoiceLineTotal depends on the monetary value alone; its currency code is copied as
            // it is, even when null.
            if(shipment.getInvoiceMonetaryValue() != null) {
                Vector invoiceLineTotal = new Vector();
                invoiceLineTotal.addElement(AdapterUtility.buildVector("CurrencyCode", shipment.getInvoiceCurrencyCode()));
                invoiceLineTotal.addElement(AdapterUtility.buildVector("MonetaryValue", shipment.getInvoiceMonetaryValue()));
                AdapterUtility.buildNode(doc, "Shipment", "InvoiceLineTotal", invoiceLineTotal);
            }
            // Saturday flags become valueless entries, InsuredValue is added only on international
            // requests, and ShipmentServiceOptions is built even when the vector holds nothing.
            ShipmentServiceOptions sso = shipment.getShipmentServiceOptions();
            if(sso != null) {
                Vector master = new Vector();
                boolean satPickup = sso.isSaturdayPickup();
                if(satPickup)
                    master.addElement(AdapterUtility.buildVector("SaturdayPickup", null));
                boolean satDelivery = sso.isSaturdayDelivery();
                if(satDelivery)
                    master.addElement(AdapterUtility.buildVector("SaturdayDelivery", null));
                if(international) {
                    Vector declaredIns = new Vector();
                    String insCurr = sso.getInsuredValueCode();
                    String insValue = sso.getInsuredValue();
                    if(insCurr != null) {
                        if(insCurr.equals("#RM"))
                            declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", ""));
                        else
                            declaredIns.addElement(AdapterUtility.buildVector("CurrencyCode", insCurr));
                    }
                    if(insValue != null) {
                        if(insValue.equals("#RM"))
                            declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", ""));
                        else
                            declaredIns.addElement(AdapterUtility.buildVector("MonetaryValue", insValue));
                    }
                    master.addElement(AdapterUtility.buildVector("InsuredValue", declaredIns));
                }
                AdapterUtility.buildNode(doc, "Shipment", "ShipmentServiceOptions", master);
                // Notifications are added after ShipmentServiceOptions exists, since they name it
                // as their parent.
                Enumeration notEnum = sso.getShipmentNotification().elements();
                while(notEnum.hasMoreElements() ){
                    ShipmentNotification shipmentNot = (ShipmentNotification)notEnum.nextElement();
                    addShipmentNotification(doc, shipmentNot, "ShipmentServiceOptions");
                }}
            // Packages are appended last, in vector order, each as a new Package under Shipment.
            Enumeration packEnum = shipment.getPackages().elements();
            while(packEnum.hasMoreElements() ) {
                com.galberio.xmlsdk.xpci.Package pack = (com.galberio.xmlsdk.xpci.Package)packEnum.nextElement();
                addPackage(doc, pack);
            }
            return docToBuffer(doc);
        }
        catch(Exception e) {
            throw e;
        }
    }
    /**
     * Same build and error mapping as adaptFromObject, but it neither stores the request nor reads
     * the international flag from it, so it uses whatever flag the last adaptFromObject call left.
     */
    private StringBuffer buildRatingXml(ServiceRequestContainer sc) throws SDKException
    {

        StringBuffer xmlBuf = new StringBuffer();
        try
        {
            xmlBuf = buildRatingDocument(sc);
        } catch(LibraryException e)
        {
            String errMsg = "Library Exception";
            throw new SDKException(errMsg,ErrorCodeList.UNDETERMINED);
        }
        catch(IOException e)
        {
            String errMsg = "IOException";
            throw new SDKException(errMsg,ErrorCodeList.UNDETERMINED);
        }
        catch(Exception e)
        {
            String errMsg = "Probably caused by insufficient data-" + e.getMessage();
            throw new SDKException(errMsg,ErrorCodeList.XML_PROCESSING_ERROR);
        }
        return xmlBuf;
    }
    /**
     * Gets the Rated Shipment objects
     * @return RatedShipment vector
     */
    public Vector getRatedShipment()
    {
        // Returns the vector set by the latest parseDocument, or null if none has run; the field
        // itself is handed out, not a copy.
        return ratedShipment;
    }
    /**
     * Parses the document
     */
    public void parseDocument(StringBuffer xmlIn) throws SDKException
    {
        try
        {
            // The text is parsed with the inherited getDocument, and the document's first child is
            // taken as the reply root and handed to buildResponse before rated shipments are read.
            Document doc = getDocument(xmlIn.toString());
            Node root = doc.getFirstChild();

            buildResponse(root);

            Vector rsVec = new Vector();
            Node ratedShipment = null;
            // The loop starts at the first RatedShipment child, then follows getNextSibling,
            // visiting every later sibling node in turn and building a RatedShipment for each.
            for(ratedShipment = getChildNode(root,"RatedShipment"); ratedShipment != null; ratedShipment = ratedShipment.getNextSibling()){
                RatedShipment rs = (RatedShipment) factory.getXPCIContainer("RatedShipment");
                // Optional groups such as Service, BillingWeight and the charge blocks are read
                // only when their node exists; otherwise their setters are never called.
                rs.setGuaranteedDaysToDelivery(getChildNodeValue(ratedShipment,"GuaranteedDaysToDelivery"));
                rs.setScheduledDeliveryTime(getChildNodeValue(ratedShipment,"ScheduledDeliveryTime"));
                Node ser = getChildNode(ratedShipment,"Service");
                if(ser != null){
                    rs.setServiceCode(getChildNodeValue(ser,"Code"));
                    rs.setServiceDescription(getChildNodeValue(ser,"Description"));
                }
                Node bw = getChildNode(ratedShipment,"BillingWeight");
                if(bw != null){
                    rs.setBillingWeight(getChildNodeValue(bw,"Weight"));
                    Node UOM = getChildNode(bw,"UnitOfMeasurement");
                    if(UOM != null){
                        rs.setBillingWeightUOMCode(getChildNodeValue(UOM,"Code"));
                        rs.setBillingWeightUOMDesc(getChildNodeValue(UOM,"Description"));
                    }
                }
                Node transNode = getChildNode(ratedShipment,"TransportationCharges");
                if(transNode != null){
                    rs.setTransportationCurrencyCode(getChildNodeValue(transNode,"CurrencyCode"));
                    rs.setTransportationValue(getChildNodeValue(transNode,"MonetaryValue"));
                }
                Node handNode = getChildNode(ratedShipment,"HandlingCharges");
                if(handNode != null){
                    rs.setHandlingChargeCurrencyCode(getChildNodeValue(handNode,"CurrencyCode"));
                    rs.setHandlingChargeValue(getChildNodeValue(handNode,"MonetaryValue"));
                }
                Node soNode = getChildNode(ratedShipment,"ServiceOptionsCharges");
                if(soNode != null){
                    rs.setServiceOptionsCurrencyCode(getChildNodeValue(soNode,"CurrencyCode"));
                    rs.setServiceOptionsValue(getChildNodeValue(soNode,"MonetaryValue"));
                }
                Node totNode = getChildNode(ratedShipment,"TotalCharges");
                if(totNode != null){
                    rs.setTotalCurrencyCode(getChildNodeValue(totNode,"CurrencyCode"));
                    rs.setTotalValue(getChildNodeValue(totNode,"MonetaryValue"));
                }
                Vector packVector = new Vector();
                Node ratedPackage = null;
                // Rated packages are walked the same way: from the first RatedPackage child
                // through each following sibling inside the shipment node.
                for(ratedPackage = getChildNode(ratedShipment,"RatedPackage"); ratedPackage != null; ratedPackage = ratedPackage.getNextSibling()){
                    RatedPackage rp = (RatedPackage) factory.getXPCIContainer("RatedPackage");
                    Node packBW = getChildNode(ratedPackage,"BillingWeight");
                    if(packBW != null){
                        rp.setBillingWeight(getChildNodeValue(packBW,"Weight"));
                        Node UOM = getChildNode(packBW,"UnitOfMeasurement");
                        if(UOM != null){
                            rp.setBillingWeightUOMCode(getChildNodeValue(UOM,"Code"));
                            rp.setBillingWeightUOMDesc(getChildNodeValue(UOM,"Description"));
                        }
                    }
                    Vector refVector = new Vector();
                    Node refNode = null;
                    // Reference numbers inside a package use the same walk, and a package without
                    // any gets an empty vector.
                    for(refNode = getChildNode(ratedPackage,"ReferenceNumber"); refNode != null; refNode = refNode.getNextSibling()){
                        ReferenceNumber refNum = (ReferenceNumber) factory.getXPCIContainer("ReferenceNumber");
                        refNum.setCode(getChildNodeValue(refNode,"Code"));
                        refNum.setValue(getChildNodeValue(refNode,"Value"));
                        refVector.addElement(refNum);
                    }
                    rp.setReferenceNumbers(refVector);
                    Node soPackNode = getChildNode(ratedPackage,"ServiceOptionsCharges");
                    if(soPackNode != null){
                        rp.setServiceOptionsCurrencyCode(getChildNodeValue(soPackNode,"CurrencyCode"));
                        rp.setServiceOptionsValue(getChildNodeValue(soPackNode,"MonetaryValue"));
                    }
                    Node totPackNode = getChildNode(ratedPackage,"TotalCharges");
                    if(totPackNode != null){
                        rp.setTotalCurrencyCode(getChildNodeValue(totPackNode,"CurrencyCode"));
                        rp.setTotalValue(getChildNodeValue(totPackNode,"MonetaryValue"));
                    }
                    Node tranPackNode = getChildNode(ratedPackage,"TransportationCharges");
                    if(tranPackNode != null){
                        rp.setTransportationCurrencyCode(getChildNodeValue(tranPackNode,"CurrencyCode"));
                        rp.setTransportationValue(getChildNodeValue(tranPackNode,"MonetaryValue"));
                    }
                    // Weight is read directly under RatedPackage, apart from the weight inside
                    // BillingWeight.
                    rp.setWeight(getChildNodeValue(ratedPackage,"Weight"));
                    packVector.addElement(rp);
                }
                rs.setRatedPackages(packVector);
                rsVec.addElement(rs);
            }
            // The field is replaced only after every shipment has been read, so a failure part way
            // through leaves the previous result in place.
            this.ratedShipment = rsVec;
            return;
        }
        catch(Exception e)
        {
            // Any failure, including a parse error, is reported as XML_PROCESSING_ERROR with the
            // exception class name and message; a null message appears as the text null.
            String errMsg = e.getClass().getName() + ": " + e.getMessage();
            throw new SDKException(errMsg,ErrorCodeList.XML_PROCESSING_ERROR);
        }
    }
}
