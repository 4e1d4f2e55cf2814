/*
 * Runs a two-step return-label exchange from the command line. It builds the request beans, then
 * sends the access XML with a confirm document. Only when that reply's status is 1 does it send an
 * accept document built from the confirm reply's shipment digest. Each package result of the
 * accept reply is copied into a LabelResults bean and saved into the chosen folder. The one
 * Request bean serves both steps: its action is switched to ShipAccept only after the confirm
 * document has been built and sent.
 */
import com.galberio.xmlsdk.row.RequestLabelController;
import com.galberio.xmlsdk.row.ReturnLabelAdapter;
import com.galberio.xmlsdk.row.ReturnLabelRequest;
import com.galberio.xmlsdk.row.ReturnLabelResponse;
import com.galberio.xmlsdk.row.ReturnLabelUtils;
import com.galberio.xmlsdk.xpci.Access;
import com.galberio.xmlsdk.xpci.Address;
import com.galberio.xmlsdk.xpci.Agent;
import com.galberio.xmlsdk.xpci.Error;
import com.galberio.xmlsdk.xpci.LabelResults;
import com.galberio.xmlsdk.xpci.LabelSpecification;
import com.galberio.xmlsdk.xpci.Package;
import com.galberio.xmlsdk.xpci.PackageResult;
import com.galberio.xmlsdk.xpci.PrepaidBillShipper;
import com.galberio.xmlsdk.xpci.Request;
import com.galberio.xmlsdk.xpci.Response;
import com.galberio.xmlsdk.xpci.Shipment;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Example caller of the SDK: requests a return label from the carrier's XML
 * service that row.properties names (confirm, then accept), saves the label
 * into a folder and prints the tracking number, the charges and the files.
 * Usage: ReturnLabelExample [folder]
 */
public class ReturnLabelExample extends RequestLabelController
{
	public static void main(String[] args) throws Exception
	{
		// The folder defaults to labels, relative to the working directory. mkdirs also creates
		// missing parents, and it just returns false when the folder already exists, so a rerun
		// reuses it.
		String dir = args.length > 0 ? args[0] : "labels";
		new File(dir).mkdirs();
		// The separator is appended once here because the saved and printed paths join file names
		// straight onto dir. For example, labels becomes labels/, and tracking T1 then prints
		// labels/labelT1.gif.
		new ReturnLabelExample().requestLabel(dir + File.separator);
	}

	/**
	 * Building, sending or parsing errors propagate up to main as exceptions. A reply whose status
	 * is not 1 instead prints its errors, and the method returns early.
	 */
	private void requestLabel(String dir) throws Exception
	{
		Access access = new Access();
		access.setLicenseNumber("EXAMPLE-LICENCE");
		access.setUserId("example");
		access.setPassword("secret");
		// Built once and sent ahead of both the confirm and the accept document, so the
		// credentials are set only here.
		StringBuffer accessXml = accessRequest.adaptFromObject(access);

		Request request = new Request();
		request.setRequestAction("ShipConfirm");
		request.setRequestOption(new String[] {"nonvalidate"});
		request.setCustomerContext("Return label example");
		request.setXpciVersion("1.0001");

		LabelSpecification labelSpec = new LabelSpecification();
		labelSpec.setPrintMethodCode("GIF");
		labelSpec.setHttpUserAgent("Mozilla/4.5");
		labelSpec.setImageFormatCode("GIF");

		Package pack = new Package();
		pack.setPackagingTypeCode("02");
		pack.setPackageWeight("4.5");
		Vector packages = new Vector();
		packages.addElement(pack);

		PrepaidBillShipper payment = new PrepaidBillShipper();
		payment.setAccountNumber("A1B2C3");

		Shipment shipment = new Shipment();
		shipment.setDescription("Returned goods");
		shipment.setShipper(agent("Galberio Store", "1 Main St", "Atlanta", "GA", "30301"));
		// This must follow setShipper, because getShipper returns the very Agent just stored, and
		// the number is set on it in place.
		shipment.getShipper().setShipperNumber("A1B2C3");
		shipment.setShipTo(agent("Galberio Returns", "200 Dock Rd", "Atlanta", "GA", "30305"));
		shipment.setShipFrom(agent("Jane Customer", "5 Elm St", "Savannah", "GA", "31401"));
		shipment.setPaymentInfo(payment);
		shipment.setServiceCode("03");
		shipment.setPackages(packages);

		ReturnLabelRequest returnLabelRequest = new ReturnLabelRequest();
		returnLabelRequest.setRequest(request);
		returnLabelRequest.setLabelSpecification(labelSpec);
		returnLabelRequest.setShipment(shipment);

		ReturnLabelAdapter adapter = new ReturnLabelAdapter();
		// Configured separately before each exchange with that step's name, so each contactService
		// call goes out under the right step.
		configureXmlTransmitter("ReturnLabelConfirm");
		ReturnLabelResponse confirm = adapter.parseConfirmDocument(
			xmlTransmitter.contactService(accessXml, adapter.buildConfirmDocument(null, returnLabelRequest)));
		// Returns before any accept is sent when the confirm status is not 1, so an unconfirmed
		// shipment never reaches the accept step.
		if (failed(confirm.getResponse()))
			return;
		System.out.println("Shipment " + confirm.getShipmentIdentificationNumber() + " charges: "
			+ confirm.getShipmentCharges().getTotalValue() + " " + confirm.getShipmentCharges().getTotalCurrencyCode());

		// Changed only after the confirm exchange; the accept document below is built from the
		// confirm reply's digest alone.
		request.setRequestAction("ShipAccept");
		configureXmlTransmitter("ReturnLabelAccept");
		ReturnLabelResponse accept = adapter.parseAcceptDocument(
			xmlTransmitter.contactService(accessXml, adapter.buildAcceptDocument(confirm.getShipmentDigest())));
		if (failed(accept.getResponse()))
			return;
		// One pass per package result; if the vector is empty, nothing is saved or printed.
		Enumeration results = accept.getShipmentResults().getPackageResults().elements();
		while (results.hasMoreElements()) {
			PackageResult result = (PackageResult)results.nextElement();
			// Copies the tracking number and image of one package into the bean that saveLabel
			// takes.
			LabelResults label = new LabelResults();
			label.setTrackingNumber(result.getTrackingNumber());
			label.setLabelImage(result.getLabel());
			new ReturnLabelUtils().saveLabel(label, dir);
			System.out.println("Tracking number " + result.getTrackingNumber() + ", label saved as " + dir + "label"
				+ result.getTrackingNumber() + ".gif and " + dir + result.getTrackingNumber() + ".html");
		}
	}

	/**
	 * Builds a US party whose company name and contact name are the same string. Phone and fax get
	 * empty vectors rather than null.
	 */
	private static Agent agent(String name, String street, String city, String state, String postalCode)
	{
		Address address = new Address();
		address.setAddressLine1(street);
		address.setCity(city);
		address.setStateProvinceCode(state);
		address.setPostalCode(postalCode);
		address.setCountryCode("US");
		Agent agent = new Agent();
		agent.setCompanyName(name);
		agent.setName(name);
		agent.setAddress(address);
		agent.setPhoneNumber(new Vector());
		agent.setFaxNumber(new Vector());
		return agent;
	}

	private static boolean failed(Response response)
	{
		// Comparing from the constant keeps a null status from throwing; a null status counts as
		// failure, and its errors are printed.
		if ("1".equals(response.getResponseStatusCode()))
			return false;
		Enumeration errors = response.getError().elements();
		while (errors.hasMoreElements()) {
			Error error = (Error)errors.nextElement();
			System.out.println("Error " + error.getErrorCode() + ": " + error.getErrorDescription());
		}
		return true;
	}
}
