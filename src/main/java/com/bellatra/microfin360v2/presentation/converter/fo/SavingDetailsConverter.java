/*
 * Joins three flat lists into one SavingDetails per saving. Products and deposits are first
 * indexed in hash maps keyed by id, then each saving looks up its product and its deposit list, so
 * the work grows with the sum of the list sizes, not their product.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavingDetailsConverter {

	/**
	 * Wraps each saving with its product (by saving product id) and its deposits (by saving id),
	 * in the order of savingList. A saving without deposits gets a null list.
	 */
	public static List<SavingDetails> convertToSavingDetails(List<Saving> savingList, List<SavingProduct> savingProductList, List<Deposit> depositList)
	{
		List<SavingDetails> savingDetailsList = new ArrayList<SavingDetails>();

		// If two products share an id, the later one in savingProductList wins, because put
		// overwrites the earlier entry.
		Map<Integer, SavingProduct> savingProductMap = new HashMap<Integer, SavingProduct>();
		for (SavingProduct savingProduct : savingProductList) {
			savingProductMap.put(savingProduct.getId(), savingProduct);
		}

		Map<Integer, List<Deposit>> savingDepositListMap = new HashMap<Integer, List<Deposit>>();
		for (Deposit deposit : depositList) {
			// The first deposit seen for a saving id creates that id's list; later ones append to
			// it, so each list keeps the order of depositList.
			if(!savingDepositListMap.containsKey(deposit.getSavingId()))
			{
				savingDepositListMap.put(deposit.getSavingId(), new ArrayList<Deposit>());
			}
			savingDepositListMap.get(deposit.getSavingId()).add(deposit);
		}

		for (Saving saving : savingList) {
			// A saving whose product id matches no product gets a null product, just as a saving
			// with no deposits gets a null list.
			savingDetailsList.add(new SavingDetails(saving, savingProductMap.get(saving.getSavingProductsId()), savingDepositListMap.get(saving.getId())));
		}

		return savingDetailsList;
	}
}
