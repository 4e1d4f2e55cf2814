/*
 * Pairs a weight, kept as an unparsed String, with a UnitOfMeasurement; both start null and are
 * set independently.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class BillingWeight implements Serializable
{
	private UnitOfMeasurement unitOfMeasurement = null;
	private String weight = null;

	public UnitOfMeasurement getUnitOfMeasurement()
	{
		return unitOfMeasurement;
	}

	public String getWeight()
	{
		return weight;
	}

	public void setUnitOfMeasurement(UnitOfMeasurement newUnitOfMeasurement)
	{
		unitOfMeasurement = newUnitOfMeasurement;
	}

	public void setWeight(String newWeight)
	{
		weight = newWeight;
	}

	/**
	 * The unit prints through its own toString. With only the weight set to "5.0", the result is
	 * "UnitOfMeasurement=null Weight=5.0".
	 */
	public String toString()
	{
		StringBuffer objBuff = new StringBuffer();

		objBuff.append(new StringBuffer("UnitOfMeasurement=").append(
			this.unitOfMeasurement).toString());
		objBuff.append(new StringBuffer(" Weight=").append(this.weight).toString());
		return objBuff.toString();
	}
}
