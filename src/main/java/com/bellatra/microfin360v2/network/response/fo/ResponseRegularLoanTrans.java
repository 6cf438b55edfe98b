/*
 * An empty subclass, so Gson skips any keys beyond those BaseResponse maps.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;

public class ResponseRegularLoanTrans extends BaseResponse {
}
