/*
 * Builds XML request and response fragments into a DOM Document by finding a parent element by tag
 * name and appending children to it. Callers pass content in one of two ways. They can call
 * addNode directly, or they can pass vectors of two-element name/value vectors made by
 * buildVector. buildNode and buildMixedContentNode walk those vectors recursively: a nested vector
 * becomes a child element, and any other value becomes a text element. buildAddress maps several
 * address shapes onto fixed element names, and buildReqHdr and buildRespHdr assemble the header
 * blocks. Each parent is looked up by name at call time, so elements must be added parent first,
 * in output order.
 */
package com.galberio.xmlsdk;

import com.galberio.xmlsdk.xpci.Address;
import com.galberio.xmlsdk.xpci.AddressAbstract;
import com.galberio.xmlsdk.xpci.AddressArtifactFormat;
import com.galberio.xmlsdk.xpci.AddressExtendedInformation;
import com.galberio.xmlsdk.xpci.AddressKeyFormat;
import com.galberio.xmlsdk.xpci.AddressLabelFormat;
import com.galberio.xmlsdk.xpci.AddressRegionalFormat;
import com.galberio.xmlsdk.xpci.AddressTokenFormat;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AdapterUtility {

	/**
	 * Appends a new element named newTagName under the last element, in document order, whose tag
	 * is strParentTag. A child therefore lands on the most recently placed parent of that name.
	 * With non-null text, the element gets a text child and the attribute arguments are ignored.
	 * With null text, the element is empty and gets the attribute only when both name and value
	 * are non-null. Text beginning with #RM or #rm drops the element entirely.
	 */
	public static void addNode(
		Document doc,
		String strParentTag,
		String newTagName,
		String textString,
		String attrName,
		String attrValue) {

		Element item = doc.createElement(newTagName);
		Node parentTag = doc.getDocumentElement();

		NodeList nl =
			doc.getElementsByTagName(strParentTag);
		// getElementsByTagName lists matches in document order, so the last index is the latest
		// such element. With no match the index is -1 and item returns null, so the append below
		// throws inside the try, is printed, and adds nothing.
		parentTag = nl.item(nl.getLength() - 1);
		try {
			if (textString != null) {
				if (!textString.startsWith("#RM")
					&& !textString.startsWith("#rm")) {

					item.appendChild(doc.createTextNode(textString));
					parentTag.appendChild(item);
				}
			}
			else {
				if (attrName != null && attrValue != null) {
					item.setAttribute(attrName, attrValue);
				}

				parentTag.appendChild(item);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes one address under the last element named parent, choosing the layout by the runtime
	 * type of address. Each instanceof test is separate rather than an else-if chain, so every
	 * matching branch runs. Child elements are added only for non-null getters. Each child
	 * attaches by looking up the wrapper tag just created, such as AddressKeyFormat, which is why
	 * the wrapper is always added first.
	 */
	public static void buildAddress(
		Document doc,
		String parent,
		AddressAbstract address) {
		String child = "";

		if (address instanceof Address) {

			Address add = (Address) address;

			// The eight-argument overload is used, so a residential flag adds an empty
			// ResidentialAddress element after the country code.
			Vector addVec =		
				buildAddressVector(
					add.getAddressLine1(),
					add.getAddressLine2(),
					add.getAddressLine3(),
					add.getCity(),
					add.getStateProvinceCode(),
					add.getPostalCode(),
					add.getCountryCode(),
					add.isResidentialAddress());

			buildNode(doc, parent, "Address", addVec);
		}
		if (address instanceof AddressKeyFormat) {
			child = "AddressKeyFormat";
			AddressKeyFormat akf = (AddressKeyFormat) address;
			addNode(doc, parent, child, null, null, null);

			if (akf.getConsigneeName() != null) {
				addNode(
					doc,
					child,
					"ConsigneeName",
					akf.getConsigneeName(),
					null,
					null);
			}
			if (akf.getBuildingName() != null) {
				addNode(
					doc,
					child,
					"BuildingName",
					akf.getBuildingName(),
					null,
					null);
			}

			if (akf.getAddressLine1() != null) {
				addNode(
					doc,
					child,
					"AddressLine1",
					akf.getAddressLine1(),
					null,
					null);
			}
			if (akf.getAddressLine2() != null) {
				addNode(
					doc,
					child,
					"AddressLine2",
					akf.getAddressLine2(),
					null,
					null);
			}
			if (akf.getRegion() != null) {
				addNode(doc, child, "Region", akf.getRegion(), null, null);
			}
			if (akf.getUrbanization() != null) {
				addNode(
					doc,
					child,
					"Urbanization",
					akf.getUrbanization(),
					null,
					null);
			}
			if (akf.getCountry() != null) {
				addNode(doc, child, "Country", akf.getCountry(), null, null);
			}

		}

		if (address instanceof AddressLabelFormat) {
			child = "AddressLabelFormat";
			AddressLabelFormat alf = (AddressLabelFormat) address;
			addNode(doc, parent, child, null, null, null);
			// Each string in the user input vector becomes its own UserInput element, in vector
			// order; the elements must be Strings. A null vector leaves the wrapper empty.
			Vector addVec = alf.getUserInput();
			if (addVec != null) {
				Enumeration enumeration = addVec.elements();

				while (enumeration.hasMoreElements()) {
					String value = (String) enumeration.nextElement();
					addNode(doc, child, "UserInput", value, null, null);
				}
			}

		}

		if (address instanceof AddressRegionalFormat) {

			child = "AddressRegionalFormat";
			AddressRegionalFormat arf = (AddressRegionalFormat) address;
			addNode(doc, parent, child, null, null, null);
			if (arf.getPoliticalDivision4() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision4",
					arf.getPoliticalDivision4(),
					null,
					null);
			}
			if (arf.getPoliticalDivision3() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision3",
					arf.getPoliticalDivision3(),
					null,
					null);
			}
			if (arf.getPoliticalDivision2() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision2",
					arf.getPoliticalDivision2(),
					null,
					null);
			}
			if (arf.getPoliticalDivision1() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision1",
					arf.getPoliticalDivision1(),
					null,
					null);
			}
			if (arf.getCountry() != null) {
				addNode(doc, child, "Country", arf.getCountry(), null, null);
			}
			if (arf.getPostCodePrimaryLow() != null) {
				addNode(
					doc,
					child,
					"PostCodePrimaryLow",
					arf.getPostCodePrimaryLow(),
					null,
					null);
			}
		}

		if (address instanceof AddressArtifactFormat) {
			child = "AddressArtifactFormat";
			AddressArtifactFormat aaf = (AddressArtifactFormat) address;
			addNode(doc, parent, child, null, null, null);
			if (aaf.getConsigneeName() != null) {
				addNode(
					doc,
					child,
					"ConsigneeName",
					aaf.getConsigneeName(),
					null,
					null);
			}
			if (aaf.getStreetNumberLow() != null) {
				addNode(
					doc,
					child,
					"StreetNumberLow",
					aaf.getStreetNumberLow(),
					null,
					null);
			}
			if (aaf.getStreetNumberHigh() != null) {
				addNode(
					doc,
					child,
					"StreetNumberHigh",
					aaf.getStreetNumberHigh(),
					null,
					null);
			}
			// If any of the three flags is set, one StreetNumberOddEven wrapper is created, and
			// each set flag adds an empty indicator element inside it. With all three false,
			// nothing is written.
			if (aaf.isStreetNumberBothIndicator()
				| aaf.isStreetNumberEvenIndicator()
				| aaf.isStreetNumberOddIndicator()) {
				addNode(doc, child, "StreetNumberOddEven", null, null, null);
				if (aaf.isStreetNumberBothIndicator()) {
					addNode(
						doc,
						"StreetNumberOddEven",
						"BothIndicator",
						null,
						null,
						null);
				}
				if (aaf.isStreetNumberEvenIndicator()) {
					addNode(
						doc,
						"StreetNumberOddEven",
						"EvenIndicator",
						null,
						null,
						null);
				}
				if (aaf.isStreetNumberOddIndicator()) {
					addNode(
						doc,
						"StreetNumberOddEven",
						"OddIndicator",
						null,
						null,
						null);
				}
			}
			if (aaf.getStreetNumberPrefix() != null) {
				addNode(
					doc,
					child,
					"StreetNumberPrefix",
					aaf.getStreetNumberPrefix(),
					null,
					null);
			}
			if (aaf.getStreetName() != null) {
				addNode(doc, child, "StreetName", aaf.getStreetName(), null, null);
			}
			if (aaf.getStreetType() != null) {
				addNode(doc, child, "StreetType", aaf.getStreetType(), null, null);
			}
			if (aaf.getStreetSuffix() != null) {
				addNode(
					doc,
					child,
					"StreetSufix",
					aaf.getStreetSuffix(),
					null,
					null);
			}
			if (aaf.getBuildingName() != null) {
				addNode(
					doc,
					child,
					"BuildingName",
					aaf.getBuildingName(),
					null,
					null);
			}
			Vector addVec = aaf.getAddressExtendedInformation();
			if (addVec != null) {
				Enumeration enumeration = addVec.elements();

				while (enumeration.hasMoreElements()) {
					// A fresh wrapper is appended for each entry. Because it becomes the last
					// AddressExtendedInformation in the document, the High, Low and Type elements
					// that follow attach to it rather than to an earlier one. Null getters still
					// produce empty elements, since addNode treats null text as an empty node.
					addNode(
						doc,
						child,
						"AddressExtendedInformation",
						null,
						null,
						null);
					AddressExtendedInformation aei =
						(AddressExtendedInformation) enumeration.nextElement();
					addNode(
						doc,
						"AddressExtendedInformation",
						"High",
						aei.getHigh(),
						null,
						null);
					addNode(
						doc,
						"AddressExtendedInformation",
						"Low",
						aei.getLow(),
						null,
						null);
					addNode(
						doc,
						"AddressExtendedInformation",
						"Type",
						aei.getType(),
						null,
						null);
				}
			}
			if (aaf.getPoliticalDivision4() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision4",
					aaf.getPoliticalDivision4(),
					null,
					null);
			}
			if (aaf.getPoliticalDivision3() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision3",
					aaf.getPoliticalDivision3(),
					null,
					null);
			}
			if (aaf.getPoliticalDivision2() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision2",
					aaf.getPoliticalDivision2(),
					null,
					null);
			}
			if (aaf.getPoliticalDivision1() != null) {
				addNode(
					doc,
					child,
					"PoliticalDivision1",
					aaf.getPoliticalDivision1(),
					null,
					null);
			}
			if (aaf.getCountry() != null) {
				addNode(doc, child, "Country", aaf.getCountry(), null, null);
			}
			if (aaf.getCountryCode() != null) {
				addNode(
					doc,
					child,
					"CountryCode",
					aaf.getCountryCode(),
					null,
					null);
			}
			if (aaf.getPostCodePrimaryLow() != null) {
				addNode(
					doc,
					child,
					"PostCodePrimaryLow",
					aaf.getPostCodePrimaryLow(),
					null,
					null);
			}
			if (aaf.getPostCodePrimaryHigh() != null) {
				addNode(
					doc,
					child,
					"PostCodePrimaryHigh",
					aaf.getPostCodePrimaryHigh(),
					null,
					null);
			}
			if (aaf.getPostCodeExtendedHigh() != null) {
				addNode(
					doc,
					child,
					"PostCodeExtendedHigh",
					aaf.getPostCodeExtendedHigh(),
					null,
					null);
			}
			if (aaf.getPostCodeExtendedLow() != null) {
				addNode(
					doc,
					child,
					"PostCodeExtendedLow",
					aaf.getPostCodeExtendedLow(),
					null,
					null);
			}

		}
		// This branch has no body, so an AddressTokenFormat address writes nothing.
		if (address instanceof AddressTokenFormat) {
		}

	}

	/**
	 * Turns the address fields into name/value pairs for buildNode, skipping nulls. The fixed
	 * order is AddressLine1, AddressLine2, AddressLine3, City, StateProvinceCode, PostalCode,
	 * CountryCode. For example, with only addr1 and country set, it returns two pairs:
	 * AddressLine1 then CountryCode.
	 */
	public static Vector buildAddressVector(
		String addr1,
		String addr2,
		String addr3,
		String city,
		String state,
		String postal,
		String country) {

		Vector addressVector = new Vector();

		if (addr1 != null)
			addressVector.addElement(buildVector("AddressLine1", addr1));

		if (addr2 != null)
			addressVector.addElement(buildVector("AddressLine2", addr2));

		if (addr3 != null)
			addressVector.addElement(buildVector("AddressLine3", addr3));

		if (city != null)
			addressVector.addElement(buildVector("City", city));

		if (state != null)
			addressVector.addElement(
				buildVector("StateProvinceCode", state));

		if (postal != null)
			addressVector.addElement(buildVector("PostalCode", postal));

		if (country != null)
			addressVector.addElement(buildVector("CountryCode", country));
		return addressVector;
	}

	/**
	 * Same as the seven-argument form, plus a ResidentialAddress pair with a null value when res
	 * is true. buildNode renders that null as an empty element.
	 */
	public static Vector buildAddressVector(
		String addr1,
		String addr2,
		String addr3,
		String city,
		String state,
		String postal,
		String country,
		boolean res) {

		Vector addressVector = new Vector();

		if (addr1 != null)
			addressVector.addElement(buildVector("AddressLine1", addr1));

		if (addr2 != null)
			addressVector.addElement(buildVector("AddressLine2", addr2));

		if (addr3 != null)
			addressVector.addElement(buildVector("AddressLine3", addr3));

		if (city != null)
			addressVector.addElement(buildVector("City", city));

		if (state != null)
			addressVector.addElement(buildVector("StateProvinceCode", state));

		if (postal != null)
			addressVector.addElement(buildVector("PostalCode", postal));

		if (country != null)
			addressVector.addElement(buildVector("CountryCode", country));

		if (res)
			addressVector.addElement(buildVector("ResidentialAddress", null));

		return addressVector;
	}

	/**
	 * Adds an XML comment under the last element named strParentTag, using the same lookup as
	 * addNode. Null text or text starting with uppercase #RM is skipped; unlike addNode, lowercase
	 * #rm is not.
	 */
	public static void buildComment(
		Document doc,
		String strParentTag,
		String comment) {

		Comment c = doc.createComment(comment);

		Node parentTag = doc.getDocumentElement();

		NodeList nl =
			doc.getElementsByTagName(strParentTag);
		parentTag = nl.item(nl.getLength() - 1);

		try {
			if (comment != null && !comment.startsWith("#RM")) {
				parentTag.appendChild(c);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * buildMixedContentNode - 
	 *   - used to create nodes containing both text and node children. 
	 *   - nodeData is the text value of this node
	 *   - data is a vector vectors of name, value pairs 
	 */
	public static void buildMixedContentNode(
		Document doc,
		String strParentTag,
		String nodeName,
		String nodeData,
		Vector data) {

		// The children below are attached by looking up nodeName, so they go to this element only
		// while it is the last of that name. If nodeData begins with #RM, this element is not
		// created, and the children go to an earlier element of that name if one exists.
		addNode(doc, strParentTag, nodeName, nodeData, null, null);

		// data must be non-null and hold two-element vectors with a String name first. A Vector
		// second entry recurses into a subtree; a String or null becomes a text or empty element.
		Enumeration e = data.elements();

		Vector v;

		while (e.hasMoreElements()) {
			v = (Vector) e.nextElement();
			if (v.elementAt(1) instanceof Vector)
				buildNode(
					doc,
					nodeName,
					(String) v.elementAt(0),
					((Vector) v.elementAt(1)));
			else
				addNode(
					doc,
					nodeName,
					(String) v.elementAt(0),
					(String) v.elementAt(1),
					null,
					null);
		}

	}

	/**
	 * Creates an empty element nodeName under strParentTag, then writes each name/value pair of
	 * data beneath it, recursing when a value is itself a vector of pairs. A null value gives an
	 * empty child element. For example, buildReqHdr's master vector produces a Request element
	 * holding TransactionReference (with CustomerContext and XpciVersion), RequestAction, and one
	 * RequestOption per option.
	 */
	public static void buildNode(
		Document doc,
		String strParentTag,
		String nodeName,
		Vector data) {
		addNode(doc, strParentTag, nodeName, null, null, null);

		Enumeration e = data.elements();

		Vector v;

		while (e.hasMoreElements()) {
			v = (Vector) e.nextElement();
			if (v.elementAt(1) instanceof Vector)
				buildNode(
					doc,
					nodeName,
					(String) v.elementAt(0),
					((Vector) v.elementAt(1)));
			else
				addNode(
					doc,
					nodeName,
					(String) v.elementAt(0),
					(String) v.elementAt(1),
					null,
					null);
		}
	}

	/**
	 * buildReqHdr - builds the request header block
	 *
	 */
	public static void buildReqHdr(
		Document doc,
		String reqaction,
		String[] reqoption,
		String context,
		String xpciversion,
		String strParentTag) {
		// TransactionReference is built as its own pair list so that buildNode nests it. Its pair
		// is added first so it comes before RequestAction in the output.
		Vector master = new Vector();
		Vector tr = new Vector();
		tr.addElement(buildVector("CustomerContext", context));
		tr.addElement(buildVector("XpciVersion", xpciversion));
		master.addElement(buildVector("TransactionReference", tr));
		master.addElement(buildVector("RequestAction", reqaction));

		// Each option becomes a separate RequestOption element in array order. A null array writes
		// none, while a null entry gives an empty element.
		if (reqoption != null) {
			for (int k = 0, i = reqoption.length; k < i; k++) {
				master.addElement(buildVector("RequestOption", reqoption[k]));
			}
		}

		buildNode(doc, strParentTag, "Request", master);
	}

	/**
	 * buildRespHdr - builds the response header block
	 *
	 */
	public static void buildRespHdr(
		Document doc,
		String responseCode,
		String responseDesc,
		String context,
		String xpciversion,
		String strParentTag) {
		// Uses the same TransactionReference nesting as the request header, followed by the status
		// code and description. A null code or description gives an empty element.
		Vector master = new Vector();
		Vector tr = new Vector();
		tr.addElement(buildVector("CustomerContext", context));
		tr.addElement(buildVector("XpciVersion", xpciversion));
		master.addElement(buildVector("TransactionReference", tr));
		master.addElement(buildVector("ResponseStatusCode", responseCode));
		master.addElement(
			buildVector("ResponseStatusDescription", responseDesc));
		buildNode(doc, strParentTag, "Response", master);
	}

	/**
	 * Returns the pair [name, value], which buildNode and buildMixedContentNode read at positions
	 * 0 and 1. The value may be a String, null, or another vector of pairs.
	 */
	public static Vector buildVector(String name, Object value) {
		Vector v = new Vector();
		v.addElement(name);
		v.addElement(value);
		return v;
	}
}
