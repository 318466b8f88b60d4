/*
 * Holds the top-level reply as a list of Response entries, which Gson binds to the JSON key
 * "responses". The list may be null: the no-argument constructor passes null, and equals, hashCode
 * and toString all handle that case.
 */
package com.calnodor.recognition.models.vision_response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VisionApiResponse {

    @SerializedName("responses")
    private final List<Response> responses;

    public VisionApiResponse() {
        this(null, 1, null);
    }

    public VisionApiResponse(List<Response> list) {
        this.responses = list;
    }

    public VisionApiResponse(List list, int i, DefaultConstructorMarker defaultArgMarker) {
        // Bit 0 of the mask set means the caller left the list out, so it becomes null; the
        // no-argument constructor passes mask 1 and ends with responses null.
        this((i & 1) != 0 ? null : list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisionApiResponse)) {
            return false;
        }
        VisionApiResponse visionApiResponse = (VisionApiResponse) obj;
        return Intrinsics.areEqual(this.responses, visionApiResponse.responses);
    }

    @Override
    public final int hashCode() {
        List<Response> list = this.responses;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "VisionApiResponse(responses=" + this.responses + ")";
    }
}
