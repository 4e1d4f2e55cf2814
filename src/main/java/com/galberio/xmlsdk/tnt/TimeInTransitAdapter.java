package com.galberio.xmlsdk.tnt;

import com.ibm.xml.parser.LibraryException;
import com.galberio.xmlsdk.Adapter;
import com.galberio.xmlsdk.AdapterUtility;
import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.ServiceResponseContainer;
import com.galberio.xmlsdk.util.ErrorCodeList;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.AddressAbstract;
import com.galberio.xmlsdk.xpci.Request;
import com.galberio.xmlsdk.xpci.ServiceSummary;
import com.galberio.xmlsdk.xpci.TransitResponse;

import java.io.IOException;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

 /**
  * Builds a TimeInTransitRequest document from the fields set on this adapter, and parses the
  * reply into TransitResponse containers that getTransitResponse returns. The three vectors are
  * written only by parseDocument, so they are null before it runs.
  */
 public class TimeInTransitAdapter
  extends Adapter
{
/** 
 * The from place of the transit.
 * @supplierCardinality 0..1 
 */
   private AddressAbstract transitFrom;
/** 
 * The destination of the transit.
 * @supplierCardinality 0..1 
 */
   private AddressAbstract transitTo;
   /**
    * Request values are held as strings and written as element text exactly as given; nothing here
    * checks or converts them.
    */
   private String          pickupDate;
   private String          time;
   private String          shipmentWeight;
   private String          shipmentWeightUOMCode;
   private String          shipmentWeightUOMDesc;
   /**
    * Each of these flags becomes an empty marker element; false leaves the element out entirely
    * rather than writing a false value.
    */
   private boolean         residentialAddressIndicator;
   private boolean         documentsOnlyIndicator;
   private String          invoiceMonetaryValue;
   private String          invoiceCurrencyCode;
   /**
    * Name of the root element, also passed to AdapterUtility.addNode as the parent name for the
    * top-level children.
    */
   private final static String TNTRoot = "TimeInTransitRequest";
   /**
    * transitToList and transitFromList are replaced only when the reply contains the matching list
    * element, so an earlier value survives a reply without one.
    */
   private Vector          transitFromList;
   private Vector          transitToList;
   private Vector          transitResponse;

/** 
 * Method buildTNTXml
 * @param applicationContainer
 * @param tnt
 * @return StringBuffer
 */
  public StringBuffer buildTNTXml(String applicationContainer, Request tnt)
    throws Exception
{
  
    // Replaced by docToBuffer; every failure below throws, so this empty buffer is never returned.
    StringBuffer xmlBuf = new StringBuffer();
    // Created outside the try, so an exception from createXMLDocument reaches the caller without
    // being wrapped in SDKException.
    Document doc = createXMLDocument(TNTRoot);
    Element root = doc.getDocumentElement();
    root.setAttribute("xml:lang", "en-US");
    
    try
    {
	// A new request container is made on each call, replacing any from an earlier build, and it is
	// set before buildRequest runs.
	servReqCont = new ServiceRequestContainer();
	servReqCont.setRequest(tnt);
	buildRequest(doc, TNTRoot);
	//Build TransitFrom and TransitTo here
	AdapterUtility.addNode(doc, TNTRoot, "TransitTo", null, null, null);
	// addNode names the parent element, so each parent is added before its children. Children
	// appear in call order: TransitTo, TransitFrom, PickupDate, ShipmentWeight, Time,
	// InvoiceLineTotal, then the optional indicators.
	AdapterUtility.buildAddress(doc, "TransitTo", transitTo);
	AdapterUtility.addNode(doc, TNTRoot, "TransitFrom", null, null, null);
	AdapterUtility.buildAddress(doc, "TransitFrom", transitFrom);
	
	// Build PickupDate here
	AdapterUtility.addNode(doc, TNTRoot, "PickupDate", pickupDate, null, null);

	// Build ShipmentWeight here
	AdapterUtility.addNode(doc, TNTRoot, "ShipmentWeight", null, null, null);
	AdapterUtility.addNode(doc, "ShipmentWeight", "Weight", shipmentWeight, null, null);
	AdapterUtility.addNode(doc, "ShipmentWeight", "UnitOfMeasurement", null, null, null);
	AdapterUtility.addNode(doc, "UnitOfMeasurement", "Code", shipmentWeightUOMCode, null, null);
	AdapterUtility.addNode(doc, "UnitOfMeasurement", "Description", shipmentWeightUOMDesc, null, null);

	// Building Time 
	AdapterUtility.addNode(doc, TNTRoot, "Time", time, null, null);

	// Build InvoiceLineTotal here
	AdapterUtility.addNode(doc, TNTRoot, "InvoiceLineTotal", null, null, null);
	AdapterUtility.addNode(doc, "InvoiceLineTotal", "MonetaryValue", invoiceMonetaryValue, null, null);
	AdapterUtility.addNode(doc, "InvoiceLineTotal", "CurrencyCode", invoiceCurrencyCode, null, null);

	// Build ResidentialAddressIndicator Code here
	if (residentialAddressIndicator) 
	    AdapterUtility.addNode(doc, TNTRoot, "ResidentialAddressIndicator", null, null, null);

	// Build DocumentsOnlyIndicator Code here
	if (documentsOnlyIndicator) 
	    AdapterUtility.addNode(doc, TNTRoot, "DocumentsOnlyIndicator", null, null, null);


        // Serialising inside the try means an IOException from it is also turned into an
        // SDKException.
        xmlBuf = docToBuffer(doc);

    }
    catch (LibraryException ex)
    {
	    // Library and I/O failures are reported as UNDETERMINED, and the original message is not
	    // kept.
	    String errMsg = "Library Exception";
	    throw new SDKException(errMsg,  ErrorCodeList.UNDETERMINED);
	
    }
    catch (IOException ex)
    {
	    String errMsg = "IOException";
	    throw new SDKException(errMsg,  ErrorCodeList.UNDETERMINED);
    }
    catch (Exception ex) {

	// Any other failure becomes XML_PROCESSING_ERROR with the cause's message appended, e.g.
	// "Probably caused by insufficient data-null" when the message is null.
	String errMsg = "Probably caused by insufficient data-" + ex.getMessage();
	throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
    }


    return xmlBuf;
  }

/** 
 * Gets the TransitFromList attribute of the TimeInTransitAdapter object
 * @return Vector
 */
  public Vector getTransitFromList()
{


    return transitFromList;
  }

/** 
 * Gets the TransitResponse attribute of the TimeInTransitAdapter object
 * @return Vector
 */
  public Vector getTransitResponse()
{

    return transitResponse;
  }

/** 
 * Gets the TransitToList attribute of the TimeInTransitAdapter object
 * @return Vector
 */
  public Vector getTransitToList()
{


    return transitToList;
  }

/** 
 * Method parseDocument
 * @param xmlData
 * @return void
 */
  public void parseDocument(StringBuffer xmlData) throws Exception
{
   
    try
    {
    
        
        // getFirstChild returns the first node of any kind. The reply must therefore begin with
        // its root element, with no comment or doctype before it.
        Document doc = getDocument(xmlData.toString());
        Node root = doc.getFirstChild();
	//Building Response section here.
	servRespCont = new ServiceResponseContainer();
	// The inherited response section is read before the TransitResponse elements are walked.
	buildResponse(root);
	Node tranResp = null;
	Vector trVec = new Vector();
        // The walk starts at the first TransitResponse child and then visits every later sibling.
        // Text nodes and other element names are skipped by an exact, case-sensitive match, and
        // each TransitResponse yields one container, kept in document order.
        for ( tranResp = getChildNode(root, "TransitResponse") ; tranResp!=null ; tranResp = tranResp.getNextSibling()){
	    if(!tranResp.getNodeName().equals("TransitResponse"))
		continue;
	    TransitResponse tr = (TransitResponse)factory.getXPCIContainer("TransitResponse");
	    Node servSum = null;
	    Vector servVec= new Vector();
	    // Summary elements are matched ignoring case. With none present, servVec stays empty but
	    // is still set on the container.
	    for ( servSum = getChildNode(tranResp, "ServiceSummary") ; servSum!=null; servSum = servSum.getNextSibling()){
		if(servSum.getNodeName().equalsIgnoreCase("ServiceSummary")){
		    ServiceSummary serv = (ServiceSummary) factory.getXPCIContainer("ServiceSummary");
		    Node service = getChildNode(servSum, "Service");
		    // Service, Guaranteed and EstimatedArrival are each optional; when one is absent, its
		    // fields are left unset instead of failing.
		    if(service!=null){
			serv.setServiceCode(getChildNodeValue(service, "Code"));
			serv.setServiceDescription(getChildNodeValue(service, "Description"));
		    }
		    Node guar = getChildNode(servSum, "Guaranteed");
		    if(guar!=null){
			serv.setGuaranteedCode(getChildNodeValue(guar, "Code"));
			serv.setGuaranteedDescription(getChildNodeValue(guar, "Description"));
		    }
		    Node estimate= getChildNode(servSum, "EstimatedArrival");
		    if(estimate!=null){
			serv.setDayOfWeek(getChildNodeValue(estimate, "DayOfWeek"));
			serv.setDate(getChildNodeValue(estimate, "Date"));
			serv.setTime(getChildNodeValue(estimate, "Time"));
			serv.setBusinessTransitDays(getChildNodeValue(estimate, "BusinessTransitDays"));
			serv.setTotalTransitDays(getChildNodeValue(estimate, "TotalTransitDays"));
			serv.setCustomerCenterCutOff(getChildNodeValue(estimate, "CustomerCenterCutoff"));
			serv.setRestDays(getChildNodeValue(estimate, "RestDays"));
			serv.setHolidayCount(getChildNodeValue(estimate, "HolidayCount"));
			Node next = getChildNode(tranResp, "NextDayPickupIndicator");
			if( next!=null)
			    serv.setNextDayPickupIndicator(true);		
			serv.setDelayCount(getChildNodeValue(estimate, "DelayCount"));
		    }

		    servVec.addElement(serv);
		}

	    }
	    tr.setServiceSummary(servVec);
	    // Indicators are read by presence only: if the element exists, the flag is true whatever
	    // it contains, and if it is absent, the flag is not touched.
	    Node docInd = getChildNode(tranResp, "DocumentsOnlyIndicator");
	    if(docInd!= null)
		tr.setDocumentsIndicator(true);
	    Node auto = getChildNode(tranResp, "AutoDutyIndicator");
	    if(auto!=null)
		tr.setAutoDutyIndicator(true);
	    tr.setTransitFrom(buildAddressAbstract(getChildNode(tranResp, "TransitFrom")));
	    tr.setTransitTo(buildAddressAbstract(getChildNode(tranResp, "TransitTo")));
	    Node sw= getChildNode(tranResp, "ShipmentWeight");
	    if(sw!=null){
		Node wt = getChildNode(sw, "Weight");
		// Weight carries its value as its own text, so getNodeValue is used here rather than
		// getChildNodeValue.
		if(wt!= null)
		    tr.setShipmentWeight(getNodeValue(wt));
		Node UOM = getChildNode(sw, "UnitOfMeasurement");
		if(UOM!= null){
		    tr.setShipmentWeightUOMCode(getChildNodeValue(UOM, "Code"));
		    tr.setShipmentWeightUOMDesc(getChildNodeValue(UOM, "Description"));
		}
	    }
	    Node poddays = getChildNode(tranResp, "PODDays");
	    if(poddays!=null)
		tr.setPodDays(getNodeValue(poddays));
	    Node podDate = getChildNode(tranResp, "PODDate");
	    if(podDate!=null)
		tr.setPodDate(getNodeValue(podDate));
	    Node res = getChildNode(tranResp, "ResidentialAddressIndicator");
	    if (res != null)
		tr.setResidentialAddressIndicator(true);
	    trVec.addElement(tr);
	    
	}
	// Assigned only after the whole walk, so an exception part way through leaves the previous
	// response vector in place.
	transitResponse = trVec;
	// Candidates are walked but not collected, so the lists stay empty
	Node toList = getChildNode(root, "TransitToList");
	if (toList!= null){
	    Node cand =null;
	    Vector candVec = new Vector();
	    for (cand = getChildNode(toList, "Candidate"); cand!= null; cand = cand.getNextSibling()){
	    }
	    transitToList = candVec;
	}
	Node fromList = getChildNode(root, "TransitFromList");
	if(fromList!= null){
	    Vector candVec = new Vector();
	    Node cand = null;
	    for ( cand = getChildNode(fromList, "Candidate"); cand!= null ; cand = cand.getNextSibling()){
	    }
	    transitFromList = candVec;
	    
	}
	
	    
    }
    catch(Exception ex){
	 // Every parse failure, including a failed cast of a factory container, is reported as
	 // XML_PROCESSING_ERROR with the class name in front, e.g. "java.lang.NullPointerException:
	 // null".
	 String errMsg = ex.getClass().getName() + ": " +  ex.getMessage();
	 throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
       
    }
  }

/** 
 * Sets the DocumentsOnlyIndicator attribute of the TimeInTransitAdapter object
 * @param newDocumentsOnlyIndicator
 * @return void
 */
  public void setDocumentsOnlyIndicator(boolean newDocumentsOnlyIndicator)
{

    documentsOnlyIndicator = newDocumentsOnlyIndicator;
  }

/** 
 * Sets the InvoiceCurrencyCode attribute of the TimeInTransitAdapter object
 * @param newInvoiceCurrencyCode
 * @return void
 */
  public void setInvoiceCurrencyCode(String newInvoiceCurrencyCode)
{

    invoiceCurrencyCode = newInvoiceCurrencyCode;
  }

/** 
 * Sets the InvoiceMonetaryValue attribute of the TimeInTransitAdapter object
 * @param newInvoiceMonetaryValue
 * @return void
 */
  public void setInvoiceMonetaryValue(String newInvoiceMonetaryValue)
{

    invoiceMonetaryValue = newInvoiceMonetaryValue;
  }

/** 
 * Sets the PickupDate attribute of the TimeInTransitAdapter object
 * @param newPickupDate
 * @return void
 */
  public void setPickupDate(String newPickupDate)
{

    pickupDate = newPickupDate;
  }

/** 
 * Sets the ResidentialAddressIndicator attribute of the TimeInTransitAdapter object
 * @param newResidentialAddressIndicator
 * @return void
 */
  public void setResidentialAddressIndicator(boolean newResidentialAddressIndicator)
{

    residentialAddressIndicator = newResidentialAddressIndicator;
  }

/** 
 * Sets the ShipmentWeight attribute of the TimeInTransitAdapter object
 * @param newShipmentWeight
 * @return void
 */
  public void setShipmentWeight(String newShipmentWeight)
{

    shipmentWeight = newShipmentWeight;
  }

/** 
 * Sets the ShipmentWeightUOMCode attribute of the TimeInTransitAdapter object
 * @param newShipmentWeightUOMCode
 * @return void
 */
  public void setShipmentWeightUOMCode(String newShipmentWeightUOMCode)
{

    shipmentWeightUOMCode = newShipmentWeightUOMCode;
  }

/** 
 * Sets the ShipmentWeightUOMDesc attribute of the TimeInTransitAdapter object
 * @param newShipmentWeightUOMDesc
 * @return void
 */
  public void setShipmentWeightUOMDesc(String newShipmentWeightUOMDesc)
{

    shipmentWeightUOMDesc = newShipmentWeightUOMDesc;
  }

/** 
 * Sets the Time attribute of the TimeInTransitAdapter object
 * @param newTime
 * @return void
 */
  public void setTime(String newTime)
{

    time = newTime;
  }

/** 
 * Sets the TransitFrom attribute of the TimeInTransitAdapter object
 * @param newTransitFrom
 * @return void
 */
  public void setTransitFrom(AddressAbstract newTransitFrom)
{

    transitFrom = newTransitFrom;
  }

/** 
 * Sets the TransitTo attribute of the TimeInTransitAdapter object
 * @param newTransitTo
 * @return void
 */
  public void setTransitTo(AddressAbstract newTransitTo)
{

    transitTo = newTransitTo;
  }
}
