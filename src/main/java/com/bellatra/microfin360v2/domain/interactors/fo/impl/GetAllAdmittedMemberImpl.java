/*
 * Downloads the members admitted in a branch for a field officer and registration date. It then
 * reports them to the callback together with every locally stored loan product and samity. The
 * constructor builds the Retrofit call and creates its own loan-product and samity repositories;
 * run() only enqueues the call, so an instance runs once. The local reads and every callback
 * happen inside Retrofit's callbacks, not through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllAdmittedMember;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseAdmittedMember;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMember;
import com.bellatra.microfin360v2.storage.converters.fo.MraMemberConverter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetAllAdmittedMemberImpl extends AbstractInteractor implements GetAllAdmittedMember {

    private Callback callback;
    private Call<ResponseAdmittedMember> call;
    private ServiceMember serviceMember;
    private LoanProductRepository productRepository;
    private SamityRepository samityRepository;

    /**
     * branchId, foId, registrationDate and accessToken are used only to build the request here and
     * are not stored.
     */
    public GetAllAdmittedMemberImpl(Executor threadExecutor, MainThread mainThread,
                                    int branchId,
                                    int foId,
                                    String registrationDate,
                                    String accessToken,
                                    Callback callback) {

        super(threadExecutor, mainThread);
        this.callback = callback;
        serviceMember = RestClient.getService(ServiceMember.class);
        call = serviceMember.getAllAdmitedMember(accessToken, branchId, foId, registrationDate);
        // Both repositories are created here instead of being passed in, so a caller cannot supply
        // its own.
        productRepository = new LoanProductRepositoryImpl();
        samityRepository = new SamityRepositoryImpl();
    }

    @Override
    public void run() {
        call.enqueue(new retrofit2.Callback<ResponseAdmittedMember>() {
            @Override
            public void onResponse(Call<ResponseAdmittedMember> call, Response<ResponseAdmittedMember> response) {
                // With no body, the not-found callback receives the HTTP status message.
                if (response != null) {
                    if (response.body() != null) {
                        // A body whose own status code is not 200 reports the body's message as
                        // the reason.
                        if (response.body().getStatusCode() == 200) {
                            // Products and samities are read only on success, so a failed download
                            // makes no local reads.
                            final List<LoanProduct> products = productRepository.getAllLoanProducts();
                            final List<Samity> samities = samityRepository.getAllSamities();
                            // Members are converted from the REST list to domain objects before
                            // being passed along with the products and samities.
                            callback.onAdmittedMemberFounnd(MraMemberConverter.convertRestListToDomainList(response.body().getRestMraMemberList()), products, samities);
                        } else {
                            callback.onAdmittedMemberNotFounnd(response.body().getMessage());
                        }
                    } else {
                        callback.onAdmittedMemberNotFounnd(response.message());
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseAdmittedMember> call, Throwable t) {
                // A network failure or an unparseable reply reports the throwable's message.
                callback.onAdmittedMemberNotFounnd(t.getMessage());
            }
        });

    }
}
