package kd.bos.servicehelper.org;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the host platform's org service, not that class. It answers from rows of the ORM
 * stand-in's store:
 * <ul>
 * <li>entity bos_org: id (Long), parent (Long id of the superior, absent at the root),
 * iscompany (Boolean);</li>
 * <li>entity bos_org_delegation: fromviewtype, toviewtype, org (Long), toorg (Long), one row for
 * each org that is delegated to another in those view types.</li>
 * </ul>
 */
public class OrgServiceHelper {

    private static final String ORG = "bos_org";
    private static final String DELEGATION = "bos_org_delegation";

    /** The org's parent, or an empty list at the root. */
    public static List<Long> getSuperiorOrgs(Long orgId) {
        List<Long> superiors = new ArrayList<Long>();
        DynamicObject org = getOrg(orgId);
        if (org != null && org.get("parent") != null) {
            superiors.add((Long) org.get("parent"));
        }
        return superiors;
    }

    /** The id of the org itself if it is a company, else of the nearest company above it; or null. */
    public static Map<String, Object> getCompanyfromOrg(Long orgId) {
        for (DynamicObject org = getOrg(orgId); org != null; org = getOrg((Long) org.get("parent"))) {
            if (org.getBoolean("iscompany")) {
                Map<String, Object> company = new HashMap<String, Object>();
                company.put("id", org.getPkValue());
                return company;
            }
        }
        return null;
    }

    /** The org that a delegation row of those view types names for orgId, else defaultOrgId. */
    public static Long getToOrg(String fromViewType, String toViewType, Long orgId, Long defaultOrgId) {
        QFilter[] filters = {new QFilter("fromviewtype", "=", fromViewType),
                new QFilter("toviewtype", "=", toViewType), new QFilter("org", "=", orgId)};
        DynamicObjectCollection delegations = ORM.create().query(DELEGATION, "toorg", filters);
        return delegations.isEmpty() ? defaultOrgId : (Long) delegations.get(0).get("toorg");
    }

    private static DynamicObject getOrg(Long orgId) {
        DynamicObjectCollection orgs = ORM.create().query(ORG, "id,parent,iscompany",
                new QFilter[]{new QFilter("id", "=", orgId)});
        return orgs.isEmpty() ? null : orgs.get(0);
    }
}
