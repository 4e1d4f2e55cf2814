package com.galberio.xmlsdk;

import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parsers.DOMParser;
import com.galberio.xmlsdk.xpci.Address;
import com.galberio.xmlsdk.xpci.AddressAbstract;
import com.galberio.xmlsdk.xpci.AddressArtifactFormat;
import com.galberio.xmlsdk.xpci.AddressExtendedInformation;
import com.galberio.xmlsdk.xpci.AddressKeyFormat;
import com.galberio.xmlsdk.xpci.AddressLabelFormat;
import com.galberio.xmlsdk.xpci.AddressRegionalFormat;
import com.galberio.xmlsdk.xpci.AddressTokenFormat;
import com.galberio.xmlsdk.xpci.Agent;
import com.galberio.xmlsdk.xpci.ErrorLocation;
import com.galberio.xmlsdk.xpci.Phone;
import com.galberio.xmlsdk.xpci.Request;
import com.galberio.xmlsdk.xpci.Response;
import com.galberio.xmlsdk.xpci.StructuredPhoneNumber;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The parent class for the Request and Response Adapter's. Both Adapter's
 * inherit from this class to gain methods for returning element values.
 * 
 */
public class Adapter implements AdapterInterface, XMLDefinitions
{
    /**
     * DOM Parser
     */
    protected DOMParser parser = null;

    /**
     * ServiceRequestContainer object
     */
    protected ServiceRequestContainer servReqCont;

    /**
     * ServiceResponseContainer object
     */
    protected ServiceResponseContainer servRespCont;

    /**
     * Factory object
     */
    protected SDKFactory factory;

    /**
     * Response success.
     */
    protected static final String RESPONSE_SUCCESS = "1";

    /**
     * Response failure.
     */
    protected static final String RESPONSE_FAILURE = "0";

    /**
     * Response transient.
     */
    protected static final String RESPONSE_TRANSIENT = "3";

    /**
     * Create an Adapter object.
     */
    public Adapter()
    {
        // Each Adapter owns its own parser. The factory is the shared instance returned by
        // SDKFactory.getInstance.
        parser = new DOMParser();
        factory = SDKFactory.getInstance();
    }

    /**
     * Returns null; subclasses override this.
     * @param aServReqContainer A <code>ServiceRequestContainer</code> object.
     * @return Always returns <code>null</code>
     */
    public StringBuffer adaptFromObject(final ServiceRequestContainer aServReqContainer) throws Exception
    {
        return null;
    }

    /**
     * Parses a Stringbuffer and returns the current ServiceResponseContainer.
     * @param document A <code>StringBuffer</code> containing an XML document.
     */
    public ServiceResponseContainer adaptFromXml(final StringBuffer document) throws Exception
    {
        try {
            // The parsed Document is not kept. The value returned is whatever servRespCont holds
            // at this point.
            getDocument(document.toString());
        } catch (final Exception e) {
            throw e;
        }

        return servRespCont;
    }

    /**
     * Builds an Address Abstract from a Node in the XML document.
     * @param parent The parent of the Address which is to be built
     * @return A filled out <code>AddressAbstract</code> object.
     */
    protected AddressAbstract buildAddressAbstract(final Node parent) throws Exception
    {
        // A parent with no children at all yields null, which is the same result as finding no
        // address element.
        if (!parent.hasChildNodes()) {
            return null;
        }

        AddressAbstract addAb = null;
        Node address = parent.getFirstChild();
        // Only the first child whose name starts with "Address" is used. A name with that prefix
        // that matches none of the six formats below leaves addAb null.
        while (address != null && !address.getNodeName().startsWith("Address")) {
            address = address.getNextSibling();
        }

        if (address == null || address.getNodeType() == Node.TEXT_NODE) {
            return addAb;
        }

        final String addName = address.getNodeName();

        if (addName.equals("Address")) {
            final Address add = (Address)factory.getXPCIContainer("Address");
            add.setAddressLine1(getChildNodeValue(address, "AddressLine1"));
            add.setAddressLine2(getChildNodeValue(address, "AddressLine2"));
            add.setAddressLine3(getChildNodeValue(address, "AddressLine3"));
            add.setCity(getChildNodeValue(address, "City"));
            add.setCountryCode(getChildNodeValue(address, "CountryCode"));
            add.setPostalCode(getChildNodeValue(address, "PostalCode"));
            add.setStateProvinceCode(getChildNodeValue(address, "StateProvinceCode"));
            // The residential flag depends only on the element being present. Its content is
            // ignored, and when it is absent the flag is left unchanged.
            final Node res = getChildNode(address, "ResidentialAddressIndicator");
            if (res != null) {
                add.setResidentialAddress(true);
            }
            addAb = add;
        }

        if (addName.equals("AddressArtifactFormat")) {
            final AddressArtifactFormat aaf = (AddressArtifactFormat)factory.getXPCIContainer("AddressArtifactFormat");
            aaf.setConsigneeName(getChildNodeValue(address, "ConsigneeName"));
            aaf.setStreetNumberLow(getChildNodeValue(address, "StreetNumberLow"));
            aaf.setStreetNumberHigh(getChildNodeValue(address, "StreetNumberHigh"));

            Node snb = getChildNode(address, "StreetNumberOddEven");
            if (snb != null) {
                // Each indicator is presence-only: present sets true, absent leaves the default.
                // Several can be true at once.
                if (getChildNode(snb, "BothIndicator") != null) {
                    aaf.setStreetNumberBothIndicator(true);
                }
                if (getChildNode(snb, "EvenIndicator") != null) {
                    aaf.setStreetNumberEvenIndicator(true);
                }
                if (getChildNode(snb, "OddIndicator") != null) {
                    aaf.setStreetNumberOddIndicator(true);
                }
            }

            aaf.setStreetNumberPrefix(getChildNodeValue(address, "StreetNumberPrefix"));
            aaf.setStreetName(getChildNodeValue(address, "StreetName"));
            aaf.setStreetType(getChildNodeValue(address, "StreetType"));
            aaf.setStreetSuffix(getChildNodeValue(address, "StreetSuffix"));
            aaf.setBuildingName(getChildNodeValue(address, "BuildingName"));

            final Vector aeiVec = new Vector();
            Node aeiNode = null;
            // The walk starts at the first AddressExtendedInformation and skips other names.
            // Entries are collected even when other elements sit between them.
            for (aeiNode = getChildNode(address, "AddressExtendedInformation"); aeiNode != null; aeiNode =
                aeiNode.getNextSibling()) {
                if (!aeiNode.getNodeName().equals("AddressExtendedInformation")) {
                    continue;
                }
                AddressExtendedInformation aei =
                    (AddressExtendedInformation)factory.getXPCIContainer("AddressExtendedInformation");
                aei.setHigh(getChildNodeValue(aeiNode, "High"));
                aei.setLow(getChildNodeValue(aeiNode, "Low"));
                aei.setType(getChildNodeValue(aeiNode, "Type"));
                if (getChildNode(aeiNode, "OddIndicator") != null) {
                    aei.setOddIndicator(true);
                }
                if (getChildNode(aeiNode, "EvenIndicator") != null) {
                    aei.setEvenIndicator(true);
                }

                if (getChildNode(aeiNode, "BothIndicator") != null) {
                    aei.setBothIndicator(true);
                }
                aeiVec.addElement(aei);

            }

            aaf.setAddressExtendedInformation(aeiVec);

            aaf.setPoliticalDivision4(getChildNodeValue(address, "PoliticalDivision4"));
            aaf.setPoliticalDivision3(getChildNodeValue(address, "PoliticalDivision3"));
            aaf.setPoliticalDivision2(getChildNodeValue(address, "PoliticalDivision2"));
            aaf.setPoliticalDivision1(getChildNodeValue(address, "PoliticalDivision1"));
            aaf.setCountry(getChildNodeValue(address, "Country"));
            aaf.setCountryCode(getChildNodeValue(address, "CountryCode"));
            aaf.setPostCodePrimaryHigh(getChildNodeValue(address, "PostCodePrimaryHigh"));
            aaf.setPostCodePrimaryLow(getChildNodeValue(address, "PostCodePrimaryLow"));
            aaf.setPostCodeExtendedLow(getChildNodeValue(address, "PostCodeExtendedLow"));
            aaf.setPostCodeExtendedHigh(getChildNodeValue(address, "PostCodeExtendedHigh"));
            addAb = aaf;
        }

        if (addName.equals("AddressKeyFormat")) {
            final AddressKeyFormat akf = (AddressKeyFormat)factory.getXPCIContainer("AddressKeyFormat");
            akf.setAddressLine1(getChildNodeValue(address, "AddressLine1"));
            akf.setAddressLine2(getChildNodeValue(address, "AddressLine2"));
            akf.setBuildingName(getChildNodeValue(address, "BuildingName"));
            akf.setConsigneeName(getChildNodeValue(address, "ConsigneeName"));
            akf.setCountry(getChildNodeValue(address, "Country"));
            akf.setRegion(getChildNodeValue(address, "Region"));
            akf.setUrbanization(getChildNodeValue(address, "Urbanization"));
            addAb = akf;
        }

        // No child values are read for this format, so the container is returned with none of its
        // fields set from the XML.
        if (addName.equals("AddressTokenFormat")) {
            final AddressTokenFormat atf = (AddressTokenFormat)factory.getXPCIContainer("AddressTokenFormat");
            addAb = atf;
        }

        if (addName.equals("AddressRegionalFormat")) {
            final AddressRegionalFormat arf = (AddressRegionalFormat)factory.getXPCIContainer("AddressRegionalFormat");
            arf.setPoliticalDivision1(getChildNodeValue(address, "PoliticalDivision1"));
            arf.setPoliticalDivision2(getChildNodeValue(address, "PoliticalDivision2"));
            arf.setPoliticalDivision3(getChildNodeValue(address, "PoliticalDivision3"));
            arf.setPoliticalDivision4(getChildNodeValue(address, "PoliticalDivision4"));
            arf.setCountry(getChildNodeValue(address, "Country"));
            arf.setPostCodePrimaryLow(getChildNodeValue(address, "PostCodePrimaryLow"));
            addAb = arf;
        }

        if (addName.equals("AddressLabelFormat")) {
            final AddressLabelFormat alf = (AddressLabelFormat)factory.getXPCIContainer("AddressLabelFormat");

            Node alfNode = null;
            final Vector alfVec = new Vector();
            // Repeated UserInput siblings become one vector of their text values, in document
            // order.
            for (alfNode = getChildNode(address, "UserInput"); alfNode != null; alfNode = alfNode.getNextSibling()) {
                if (!alfNode.getNodeName().equals("UserInput")) {
                    continue;
                }
                alfVec.addElement(getNodeValue(alfNode));
            }

            alf.setUserInput(alfVec);
            addAb = alf;
        }

        return addAb;
    }

    /**
     * Builds an Agent object from a Node in the XML document.
     * @param parent The parent of the Agent which is to be built.
     * @param targetAgent The target <code>Agent</code> object.
     */
    protected void buildAgent(final Node parent, final Agent targetAgent) throws Exception
    {
        targetAgent.setAttentionName(getChildNodeValue(parent, "AttentionName"));
        targetAgent.setCompanyName(getChildNodeValue(parent, "CompanyName"));

        // Fax and phone numbers are set only when present, so values already on targetAgent
        // survive when absent. The other fields are always overwritten, with "" when missing.
        Node faxNum = getChildNode(parent, "FaxNumber");
        if (faxNum != null) {
            targetAgent.setFaxNumber(buildPhoneVector(faxNum));
        }
        targetAgent.setName(getChildNodeValue(parent, "Name"));
        targetAgent.setShipperAssignedID(getChildNodeValue(parent, "ShipperAssignedIdentificationNumber"));
        targetAgent.setShipperNumber(getChildNodeValue(parent, "ShipperNumber"));
        targetAgent.setTaxID(getChildNodeValue(parent, "TaxIdentificationNumber"));
        // The address is looked for among parent's direct children. The result may be null when no
        // address element is found.
        targetAgent.setAddress(buildAddressAbstract(parent));

        Node phoneNum = getChildNode(parent, "PhoneNumber");
        if (phoneNum != null) {
            targetAgent.setPhoneNumber(buildPhoneVector(phoneNum));
        }
    }

    /**
     * Builds a Phone object from a Node in the XML document.
     * @param parent The parent of the Phone which is to be built.
     * @return A filled out <code>Phone</code> object.
     */
    protected Phone buildPhone(final Node parent) throws Exception
    {
        Phone phone = null;
        if (!parent.hasChildNodes()) {
            return phone;
        }

        phone = (Phone)factory.getXPCIContainer("Phone");
        Node phoneNode = parent.getFirstChild();
        // Only one leading text node, usually whitespace, is skipped before the phone element is
        // expected.
        if (phoneNode.getNodeType() == Node.TEXT_NODE) {
            phoneNode = phoneNode.getNextSibling();
        }

        // When there is no element child, an empty Phone container is returned. This differs from
        // the childless case above, which returns null.
        if (phoneNode == null || phoneNode.getNodeType() == Node.TEXT_NODE) {
            return phone;
        }

        final String phoneName = phoneNode.getNodeName();

        // Only StructuredPhoneNumber is filled in. Any other element name yields the bare Phone
        // created above.
        if (phoneName.equals("StructuredPhoneNumber")) {
            final StructuredPhoneNumber spn = (StructuredPhoneNumber)factory.getXPCIContainer("StructuredPhoneNumber");

            spn.setPhoneCountryCode(getChildNodeValue(phoneNode, "PhoneCountryCode"));
            spn.setPhoneDialPlanNumber(getChildNodeValue(phoneNode, "PhoneDialPlanNumber"));
            spn.setPhoneExtension(getChildNodeValue(phoneNode, "PhoneExtension"));
            spn.setPhoneLineNumber(getChildNodeValue(phoneNode, "PhoneLineNumber"));

            phone = spn;
        }
        return phone;
    }

    /**
     * Builds a vector of phone objects from an array of Phone node in the XML
     * document.
     * @param parent The parent of the Phone which is to be built.
     * @return A vector of filled out <code>Phone</code> object.
     */
    protected Vector buildPhoneVector(final Node parent) throws Exception
    {
        // Only the first node is checked. If it is empty, the result is null, even when later
        // siblings with the same name have content.
        if (!parent.hasChildNodes()) {
            return null;
        }

        final Vector phoneVec = new Vector();
        Node phoneNode = null;
        // The walk starts at parent itself and goes through its following siblings. Each sibling
        // with the same element name becomes one entry, so repeated elements such as several
        // PhoneNumber nodes form one vector in document order.
        for (phoneNode = parent; phoneNode != null; phoneNode = phoneNode.getNextSibling()) {
            if (!phoneNode.getNodeName().equals(parent.getNodeName())) {
                continue;
            }
            phoneVec.addElement(buildPhone(phoneNode));
        }

        return phoneVec;
    }

    /**
     * Adapts the request information to XML using the document provided as an
     * argument.
     * @param doc An XML DOM document object which has been previously created.
     * @param rootname The name of the root node of the document.
     */
    protected void buildRequest(final Document doc, final String rootname)
    {
        // Requires servReqCont to be set before this call. The request header fields are taken
        // from its Request.
        final Request req = servReqCont.getRequest();
        AdapterUtility.buildReqHdr(doc, req.getRequestAction(), req.getRequestOption(), req.getCustomerContext(),
                                   req.getXpciVersion(), rootname);
    }

    /**
     * Builds a Response object from an XML response document and stores it in
     * the ServiceResponseContainer.
     * @param root The root of the XML response document.
     */
    protected void buildResponse(final Node root) throws Exception
    {
        final Response resp = (Response)factory.getXPCIContainer("Response");
        final Vector errVect = new Vector();

        final Node responseNode = getChildNode(root, "Response");

        // getChildNode and getChildNodeValue accept null, so a missing Response or
        // TransactionReference element produces "" values rather than an exception.
        final Node transRef = getChildNode(responseNode, "TransactionReference");
        resp.setCustomerContext(getChildNodeValue(transRef, "CustomerContext"));
        resp.setXpciVersion(getChildNodeValue(transRef, "XpciVersion"));
        resp.setResponseStatusCode(getChildNodeValue(responseNode, "ResponseStatusCode"));
        resp.setResponseStatusDescription(getChildNodeValue(responseNode, "ResponseStatusDescription"));

        Node child = null;
        for (child = getChildNode(responseNode, "Error"); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE) {
                continue;
            }
            final com.galberio.xmlsdk.xpci.Error err = (com.galberio.xmlsdk.xpci.Error)factory.getXPCIContainer("Error");
            err.setErrorCode(getChildNodeValue(child, "ErrorCode"));
            err.setErrorDescription(getChildNodeValue(child, "ErrorDescription"));
            err.setSeverity(getChildNodeValue(child, "ErrorSeverity"));

            final Vector errLocVect = new Vector();
            Node location = null;
            for (location = getChildNode(child, "ErrorLocation"); location != null; location = location.getNextSibling()) {
                // Only siblings named ErrorLocation are collected. Others are skipped, so
                // interleaved elements do not stop the walk.
                if (location.getNodeName().equals("ErrorLocation")) {
                    final ErrorLocation errLoc = (ErrorLocation)factory.getXPCIContainer("ErrorLocation");
                    errLoc.setErrorLocationAttributeName(getChildNodeValue(location, "ErrorLocationAttributeName"));
                    errLoc.setErrorLocationElementName(getChildNodeValue(location, "ErrorLocationElementName"));
                    errLoc.setErrorLocationElementReference(getChildNodeValue(location, "ErrorLocationElementReference"));

                    errLocVect.addElement(errLoc);
                }
            }

            // An Error with no ErrorLocation or ErrorDigest still gets an empty vector, never
            // null.
            err.setErrorLocation(errLocVect);

            final Vector errorDigest = new Vector();
            Node digest = null;
            for (digest = getChildNode(child, "ErrorDigest"); digest != null; digest = digest.getNextSibling()) {
                if (digest.getNodeType() != Node.TEXT_NODE) {
                    errorDigest.addElement(getNodeValue(digest));
                }
            }

            err.setErrorDigest(errorDigest);
            errVect.addElement(err);
        }
        resp.setError(errVect);

        // Requires servRespCont to be set before this call. The Response is stored in it rather
        // than returned.
        servRespCont.setResponse(resp);
    }

    /**
     * Create a new XML document containing only a root element.
     * @param rootName The name of the root element.
     * @return A <code>Document</code> object.
     */
    protected Document createXMLDocument(final String rootName)
    {
        // The document is built as a TXDocument so that docToBuffer can later set the version and
        // print it.
        Document doc = new TXDocument();
        Element root = doc.createElement(rootName);
        doc.appendChild(root);
        return doc;
    }

    /**
     * Convert a <code>Document</code> to an XML <code>StringBuffer</code>
     * @param doc An XML DOM document object which has been previously created.
     * @return A <code>StringBuffer</code> representation of a <code>Document</code> object.
     */
    protected StringBuffer docToBuffer(final Document doc) throws Exception
    {
        StringWriter sw = new StringWriter();
        try {
            // write the header with XML version 1.0
            ((TXDocument)doc).setVersion("1.0");
            ((TXDocument)doc).printWithFormat(sw);
        } catch (final Exception e) {
            throw e;
        }
        // StringWriter.getBuffer returns the writer's own buffer, so the XML text is not copied
        // again.
        return sw.getBuffer();
    }

    /**
     * Finds the first direct child node with the given name.
     * @param parent The parent of the node which is to be found.
     * @param nodeName The name of the node which is to be found.
     * @return A <code>Node</code> object or <code>null</code> if the node was not found.
     */
    protected Node getChildNode(final Node parent, final String nodeName)
    {
        // A null parent is allowed and yields null, so lookups can be chained without checks. Only
        // direct children are searched, and the first match wins.
        if (parent == null) {
            return null;
        }

        Node child = null;
        for (child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeName().equals(nodeName)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Iteratively finds a child element's value; the last matching child wins.
     * @param node The parent node whose child's value is to be found.
     * @param fieldName The name of the field who's value in the XML is to be
     *            found.
     * @return A <code>String</code> representation of the child node's value.
     */
    protected static String getChildNodeValue(final Node node, final String fieldName)
    {
        if (node == null) {
            return "";
        }

        String value = "";

        Node child = null;
        // The loop does not stop at the first match. When a field repeats, the value of the last
        // occurrence is returned. A missing field or a null node gives "", never null.
        for (child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeName().equals(fieldName)) {
                value = getNodeValue(child);
            }
        }
        return value;
    }

    /**
     * Creates a DOM document based on an XML document contained in a
     * <code>String</code>.
     * @param adaptee A <code>String</code> which represents an XML document.
     * @return A <code>Document</code> object.
     */
    protected final Document getDocument(final String adaptee) throws Exception
    {
        Document doc = null;
        try {
            // The parser is created once per Adapter and reused for each document. The entity
            // resolver is reinstalled before every parse.
            if (parser == null)
                throw new Exception("error parsing");

            // Every external entity, including a referenced DTD, resolves to empty input. Parsing
            // never reads outside the given string, and a DOCTYPE pointing to an unreachable
            // location does not stop the parse.
            parser.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(final String publicId, final String systemId)
                {
                    return new InputSource(new StringReader(""));
                }
            });

            StringReader adapteeReader = new StringReader(adaptee);
            InputSource input = new InputSource(adapteeReader);
            parser.parse(input);
            doc = parser.getDocument();
        } catch (SAXException sx) {
            Exception ex = sx.getException();
            if (ex != null) {
                ex.printStackTrace();

            } else
                sx.printStackTrace();

            throw new Exception("Error parsing");
        }

        return doc;
    }

    /**
     * Returns the value of the first child node of a Node object.
     * @param node The node whose value is to be found.
     * @return A <code>String</code> value.
     */
    protected static final String getNodeValue(final Node node)
    {
        if (node == null) {
            return "";
        }
        final NodeList nl = node.getChildNodes();
        if (nl == null) {
            return "";
        }
        // Only the first child is read. For text content this is the text. If the first child is
        // an element, DOM gives null here rather than "", so callers can get null from this path.
        final Node value = nl.item(0);
        if (value == null) {
            return "";
        }
        return value.getNodeValue();
    }
}
