package kd.bos.context;

/**
 * Stand-in for the host platform's request context, not that class: one context for the whole
 * process, whose org the caller sets as the host would for a request.
 */
public class RequestContext {

    private static final RequestContext CURRENT = new RequestContext();

    private long orgId;

    public static RequestContext get() {
        return CURRENT;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }
}
