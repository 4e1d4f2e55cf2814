package com.galberio.xmlsdk.av;

import com.ibm.xml.parser.LibraryException;
import com.galberio.xmlsdk.Adapter;
import com.galberio.xmlsdk.AdapterUtility;
import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.ServiceResponseContainer;
import com.galberio.xmlsdk.util.ErrorCodeList;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.Address;
import com.galberio.xmlsdk.xpci.AddressValidationResult;

import java.io.IOException;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * Class for converting UPS library containers to XML and XML to UPS library containers
 * for the Address Validation tool.
 */
public class AddressValidationAdapter extends Adapter {
	/**
	 * Must be set through setAddress before buildAddressValidationXML runs. If it is unset, the
	 * first getter call throws a NullPointerException, which is reported as an
	 * XML_PROCESSING_ERROR "insufficient data" SDKException.
	 */
	private Address address;
	/**
	 * Stays null until parseDocument completes, then is replaced as a whole by each successful
	 * parse.
	 */
	private Vector addressValidationResult;
	public AddressValidationAdapter() {
		super();
	}
	/**
	 * Takes the request and builds the Address Validation XML from it and the address set.
	 *
	 * @param src ServiceRequestContainer holding the Request
	 * @return XML request in XML format
	 * @throws SDKException if the XML conversion cannot be made.
	 */
	public StringBuffer adaptFromObject(ServiceRequestContainer src) throws SDKException {
		// Stored in the inherited field before building, because buildAddressValidationXML takes
		// no request argument of its own.
		servReqCont = src;
		return buildAddressValidationXML();
	}
	public StringBuffer buildAddressValidationXML() throws SDKException {
		StringBuffer xmlBuf = new StringBuffer();
		String requestType = "AddressValidationRequest";
		Document doc = createXMLDocument("AddressValidationRequest");

		// get and modify the root node
		Element root = doc.getDocumentElement();
		// Runs outside the try block, so a failure here is not wrapped in an SDKException.
		root.setAttribute("xml:lang","en-US");
		try {
			// build request node
			buildRequest(doc, requestType);

			// add address node
			Vector addressVector = new Vector();

			String addr1 = address.getAddressLine1(), addr2 = address.getAddressLine2(),
					addr3 = address.getAddressLine3(), city = address.getCity(),
					state = address.getStateProvinceCode(), postal = address.getPostalCode(),
					country = address.getCountryCode();
			boolean res = address.isResidentialAddress();

			addressVector = AdapterUtility.buildAddressVector(addr1,addr2,addr3,city,state,postal,country,res);

			AdapterUtility.buildNode(doc, requestType, "Address", addressVector);

			xmlBuf = docToBuffer(doc);
		} catch (LibraryException ex) {
			String errMsg = "Library Exception";
			throw new SDKException(errMsg, ErrorCodeList.UNDETERMINED);
		} catch (IOException ex) {
			String errMsg = "IOException";
			throw new SDKException(errMsg, ErrorCodeList.UNDETERMINED);
		} catch (Exception ex) {
			// This catch must stay last, since Exception is a supertype of the two above. Any
			// other failure, such as an unset address, ends up here with XML_PROCESSING_ERROR.
			String errMsg = "Probably caused by insufficient data-" + ex.getMessage();
			throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
		}  
		return xmlBuf;	
	}
	/**
	 * @return Vector of AddressValidationResult
	 */
	public Vector getAddressValidationResult() {
		return addressValidationResult;
	}
	/**
	 * Converts an XML response to UPS library containers based on definition of the response for
	 * the Address Validation tool.
	 *
	 * @param xmlIn XML response to be converted
	 * @throws SDKException if the XML conversion cannot be made.
	 */  
	public void parseDocument(StringBuffer xmlIn) throws SDKException {
		try {
			// Create a Document object using parser

			Document doc = getDocument(xmlIn.toString());

			// Get Root Node
			Node root = doc.getFirstChild ();

			// Get Transaction Refernece
			servRespCont = new ServiceResponseContainer();
			// A fresh container is created on every parse, so no response data carries over from
			// an earlier call.
			buildResponse(root);

			Vector addResVector = new Vector();
			Node addResNode = null;
			AddressValidationResult adr = null; 

			// Starts at the first AddressValidationResult child and walks its siblings. Siblings
			// with any other name, including text nodes, are skipped. With no matches the result
			// is an empty vector, not null.
			for (addResNode = getChildNode(root,"AddressValidationResult"); addResNode != null; addResNode = addResNode.getNextSibling()) {
				if (!addResNode.getNodeName().equals("AddressValidationResult"))
					continue;

				adr = (AddressValidationResult) factory.getXPCIContainer("AddressValidationResult");

				// set Rank, if any
				adr.setRank(Adapter.getChildNodeValue(addResNode, "Rank"));
				// set Quality, if any
				adr.setQuality(Adapter.getChildNodeValue(addResNode, "Quality"));
				// set PostalCodeHighEnd, if any
				adr.setPostalCodeHighEnd(Adapter.getChildNodeValue(addResNode, "PostalCodeHighEnd"));
				// set PostalCodeLowEnd, if any
				adr.setPostalCodelowEnd(Adapter.getChildNodeValue(addResNode, "PostalCodeLowEnd"));
				// set Address, if any
				Node addNode = getChildNode(addResNode, "Address");
				if (addNode != null) {
					Address add = (Address) factory.getXPCIContainer("Address");
					add.setAddressLine1(Adapter.getChildNodeValue(addNode, "AddressLine1"));
					add.setAddressLine2(Adapter.getChildNodeValue(addNode, "AddressLine2"));
					add.setAddressLine3(Adapter.getChildNodeValue(addNode, "AddressLine3"));
					add.setCity(Adapter.getChildNodeValue(addNode, "City"));
					add.setCountryCode(Adapter.getChildNodeValue(addNode, "CountryCode"));
					add.setPostalCode(Adapter.getChildNodeValue(addNode, "PostalCode"));
					add.setStateProvinceCode(Adapter.getChildNodeValue(addNode, "StateProvinceCode"));
					Node res = getChildNode(addNode, "ResidentialAddressIndicator");
					// Only the element's presence counts and its content is ignored. When it is
					// absent the container keeps its own default.
					if (res != null)
						add.setResidentialAddress(true);
					adr.setAddress(add);
				}
				addResVector.addElement(adr);  
			}
			// Assigned only after every result has parsed, so a failed parse leaves the previous
			// value in place.
			addressValidationResult = addResVector;
		} catch (Exception e) {
			String errMsg = e.getClass().getName()+ ": " + e.getMessage();
			throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
		}
	}
	/**
	 * Sets the Address member field
	 *
	 * @param newAddress New Address object
	 */
	public void setAddress(Address newAddress) {
		address = newAddress;
	}
}
