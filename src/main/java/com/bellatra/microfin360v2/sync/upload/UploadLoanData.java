/*
 * Uploads every loan transaction and loan proposal still marked NEW in one request, then records
 * the server's verdict for each record. run loads both lists, clears old upload errors for those
 * records, builds a RequestLoanModel and enqueues the call with the API key. When the reply body
 * carries status 201, the returned errors are saved and each loaded record is rewritten as ERROR
 * or UPLOADED by matching its id against the errors for its model tag. The listener's
 * onLoanDataUpload is posted to the main thread on every outcome, success or failure.
 */
package com.bellatra.microfin360v2.sync.upload;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProposal;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanTransaction;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.network.request.fo.RequestLoanModel;
import com.bellatra.microfin360v2.network.response.fo.ResponseUpload;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceLoanTransaction;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProposalModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanTransactionModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.UploadErrorModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.UploadListener;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadLoanData extends AbstractInteractor {
    private Call<ResponseUpload> mCall;
    private ServiceLoanTransaction mService;
    private UploadListener.Callback mCallback;
    private LoanTransactionRepository mLoanTransactionRepository;
    private LoanProposalRepository mLoanProposalRepository;
    private UploadErrorRepository mUploadErrorRepository;
    private String mApiKey;

    /**
     * Model tags compared with each server error's model field and used as keys when deleting
     * stored errors; they have to match the names the server puts in its error entries, or no
     * record is ever marked ERROR.
     */
    private final String TRANSACTION_MODEL = "loan_transaction";
    private final String PROPOSAL_MODEL = "loan_proposal";


    public UploadLoanData(Executor threadExecutor, MainThread mainThread,
                          UploadListener.Callback callback,
                          String apiKey) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mLoanTransactionRepository = new LoanTransactionRepositoryImpl();
        mLoanProposalRepository = new LoanProposalRepositoryImpl();
        mUploadErrorRepository = new UploadErrorRepositoryImpl();
        mApiKey = apiKey;
    }

    @Override
    public void run() {
        // Only NEW rows are sent, so records already marked UPLOADED or ERROR are not sent again
        // by later runs. These lists are kept and updated in the response callback, so rows saved
        // after this read keep status NEW until the next run.
        List<LoanTransaction> transactionList = mLoanTransactionRepository.getAllLoanTransactionByStatus(Values.NEW);
        List<RESTLoanTransaction> restTransactionList = LoanTransactionModelConverter.convertListToRestModel(transactionList);

        List<LoanProposal> loanProposalList = mLoanProposalRepository.getAllLoanProposalByStatus(Values.NEW);
        List<RESTLoanProposal> restProposalList = LoanProposalModelConverter.convertListToRestModel(loanProposalList);

        //DELETE ERROR BY MODEL ID
        List<UploadError> errorList = mUploadErrorRepository.getAllErrors();
        // Old errors for the records about to be resent are removed first, so only the errors from
        // this response remain for them; the per-record deletes are skipped when the error table
        // is already empty.
        if (errorList != null && errorList.size() > 0) {
            clearTransactionError(transactionList);
            clearProposalError(loanProposalList);
        }

        RequestLoanModel requestLoanModel = new RequestLoanModel();
        requestLoanModel.setLoanTransactionList(restTransactionList);
        requestLoanModel.setRestLoanProposalList(restProposalList);

        mService = RestClient.getService(ServiceLoanTransaction.class);
        mCall = mService.uploadLoanTransaction(mApiKey, requestLoanModel);
        // The reply arrives on a callback after run has returned; transactionList and
        // loanProposalList are captured here and are the exact rows updated once the server
        // answers.
        mCall.enqueue(new Callback<ResponseUpload>() {
            @Override
            public void onResponse(Call<ResponseUpload> call, Response<ResponseUpload> response) {
                if (response.isSuccessful()) {
                    ResponseUpload responseUpload = response.body();
                    List<RESTUploadError> errorList = responseUpload.getUploadErrorList();
                    // Error rows are stored only when the body's own status code is 201 and the
                    // list is non-empty. The status marking below also needs that code; any other
                    // body leaves the records NEW, to be resent next run.
                    if (responseUpload.getStatusCode() == 201) {
                        if (errorList != null && errorList.size() > 0) {
                            List<UploadError> uploadErrorList = UploadErrorModelConverter.convertListRestToDomainModel(errorList);
                            mUploadErrorRepository.insert(uploadErrorList);
                        }
                        // Both status passes read the same error list, each keeping only the
                        // entries with its own model tag.
                        updateTransactionStatus(transactionList, UploadErrorModelConverter.convertListRestToDomainModel(errorList));
                        updateProposalStatus(loanProposalList, UploadErrorModelConverter.convertListRestToDomainModel(errorList));
                    }
                }

                // Posted whatever the HTTP or body status, so the listener learns only that the
                // attempt ended, not whether it worked.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanDataUpload();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseUpload> call, Throwable t) {
                // A network or conversion failure changes no rows: every record stays NEW and is
                // sent again on the next run.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanDataUpload();
                    }
                });
            }
        });
    }


    /**
     * Collects the ids of errors tagged loan_transaction, then marks each transaction ERROR when
     * its id is among them and UPLOADED otherwise, and writes the whole list back through insert.
     * Example: errors (loan_transaction, 7) and (loan_proposal, 5) with transactions 5 and 7 give
     * 7 ERROR and 5 UPLOADED, since the proposal error is ignored here. An empty or null error
     * list marks every transaction UPLOADED.
     */
    private void updateTransactionStatus(List<LoanTransaction> transactionList, List<UploadError> errorList) {
        List<Integer> errorIdList = new ArrayList<>();
        if (errorList != null && errorList.size() > 0) {
            for (UploadError uploadError : errorList) {
                if (uploadError.getModel().equals(TRANSACTION_MODEL)) {
                    errorIdList.add(uploadError.getModelId());
                }
            }
        }

        if (transactionList != null && transactionList.size() > 0) {
            List<LoanTransaction> updateTransactionList = new ArrayList<>();
            for (LoanTransaction loanTransaction : transactionList) {
                if (errorIdList.contains(loanTransaction.getId())) {
                    loanTransaction.setStatus(Values.ERROR);
                } else {
                    loanTransaction.setStatus(Values.UPLOADED);
                }
                updateTransactionList.add(loanTransaction);
            }

            // Saved with one insert call for the whole updated list; nothing is written when the
            // loaded list was empty.
            mLoanTransactionRepository.insert(updateTransactionList);
        }
    }

    /**
     * Same matching as for transactions but with the loan_proposal tag, so an error on proposal 5
     * marks proposal 5 ERROR even when a transaction 5 was accepted.
     */
    private void updateProposalStatus(List<LoanProposal> loanProposalList, List<UploadError> uploadErrorList) {
        List<Integer> errorIdList = new ArrayList<>();
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            for (UploadError uploadError : uploadErrorList) {
                if (uploadError.getModel().equals(PROPOSAL_MODEL)) {
                    errorIdList.add(uploadError.getModelId());
                }
            }
        }

        List<LoanProposal> updateProposalList = new ArrayList<>();
        if (loanProposalList != null && loanProposalList.size() > 0) {
            for (LoanProposal loanProposal : loanProposalList) {
                if (errorIdList.contains(loanProposal.getId())) {
                    loanProposal.setStatus(Values.ERROR);
                } else {
                    loanProposal.setStatus(Values.UPLOADED);
                }
                updateProposalList.add(loanProposal);
            }
            mLoanProposalRepository.insert(updateProposalList);
        }
    }


    /**
     * Issues one delete per loaded transaction, keyed by the loan_transaction tag and the record
     * id; errors stored for other records or models are left in place.
     */
    private void clearTransactionError(List<LoanTransaction> loanTransactionList) {
        if (loanTransactionList != null && loanTransactionList.size() > 0) {
            for (LoanTransaction loanTransaction : loanTransactionList) {
                mUploadErrorRepository.deleteErrorByModelAndModelId(
                        TRANSACTION_MODEL,
                        loanTransaction.getId()
                );
            }
        }
    }

    /**
     * Same per-record delete for proposals, under the loan_proposal tag.
     */
    private void clearProposalError(List<LoanProposal> loanProposalList) {
        if (loanProposalList != null && loanProposalList.size() > 0) {
            for (LoanProposal loanProposal : loanProposalList) {
                mUploadErrorRepository.deleteErrorByModelAndModelId(
                        PROPOSAL_MODEL,
                        loanProposal.getId()
                );
            }
        }
    }

}
