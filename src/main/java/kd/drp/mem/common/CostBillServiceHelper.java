/*
 * Fills new expense bills with default values and looks up related basic data through the ORM and
 * organization services. In createNewData, getUserMap finds the applier's department and position,
 * initCompanyByDept turns that department into a finance organization, and getCurrencySet reads
 * the organization's base currency and exchange-rate table. The resulting field-to-value map can
 * then be written onto a DynamicObject or IDataModel by initObjByMap. Other helpers load a bill
 * configuration by expense type, copy full names into name fields, or climb the organization tree
 * for a currency setting; the only shared state is the logger.
 */
package kd.drp.mem.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.org.OrgServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

public class CostBillServiceHelper {
	


    private static Log logger = LogFactory.getLog(CostBillServiceHelper.class);
    /**<xmp>
     * 获取对应的费用类型配置表
     </xmp>*/
    @SdkDeprecated
    public static DynamicObject getBillConfigExpenseType(Object expensetypePk) {
        // 根据费用类型取 配置表
        QFilter[] qFilters = MEMFilterUtil.getQFilter("expensetype", expensetypePk);
        // Returns the first mem_billconfig row whose expensetype equals the given key, or null
        // when none match; only the listed fields are loaded.
        String selectFields = "id,name,number,mem_billconfigentrys.fieldname,isdisplay,isrequired";
        // mem_billconfig
        DynamicObject[] billConfigs = BusinessDataServiceHelper.load("mem_billconfig", selectFields, qFilters);
        if (billConfigs.length > 0) {
            return billConfigs[0];
        }
        return null;
    }
    
    /**<xmp>
     * 通过某个map，将值填充到单据或者动态对象bill
     </xmp>*/
    @SdkDeprecated
    public static void initObjByMap (Object billObj, Map<String, Object> billMap) {
    	// A null bill or map does nothing. A DynamicObject gets every entry with no property
    	// check; an IDataModel gets only keys that match one of its properties; any other object
    	// type is left untouched.
    	if (billObj == null || billMap == null) {
    		return;
    	}
    	
    	Iterator<Map.Entry<String, Object>> entryIterator = billMap.entrySet().iterator(); 
    	if (billObj instanceof DynamicObject) {
    		DynamicObject dynamicObject = (DynamicObject)billObj;
        	while (entryIterator.hasNext()) {
        		Map.Entry<String, Object> entry =  entryIterator.next();
        		dynamicObject.set(entry.getKey(), entry.getValue());
        	}
    	}else if (billObj instanceof IDataModel) {
    		IDataModel billModel = (IDataModel) billObj;
        	for (Map.Entry<String, Object> entry : billMap.entrySet()) {
        		String mapKey = entry.getKey();
        		if(billModel.getProperty(mapKey) != null) {
        			billModel.setValue(mapKey, entry.getValue());
        		}
        	}
    	}    	
    }
    /**<xmp>
     * 获取基本费用单可默认的信息
     </xmp>*/
    @SdkDeprecated
    public static Map<String, Object> createNewData(Long applierId) {
        // Keys come from MEMConstants field names so the map can be handed to initObjByMap. A null
        // applier, an unknown user or a user with no post entries gives an empty map, so no
        // defaults are set.
        Map<String, Object> billMap = new HashMap<String, Object>();
        if (applierId == null) {
        	return billMap;
        }
        
        Map<String, Object> userMap = getUserMap(applierId);
        if(CollectionUtils.isEmpty(userMap)) {
        	return billMap;
        }
        
        // 获取用户主数据部门及个人信息。
        DynamicObject dept = (DynamicObject) userMap.get(MEMConstants.DEPT);
        if (dept != null) {
            logger.info("=================部门id:"+dept.getPkValue());
        }else {
            logger.info("====================部门id is null");
        }
        billMap.put(MEMConstants.DEPT, dept);
        billMap.put(MEMConstants.COST_DEPT, dept);

        Long deptId = null;
        Long companyId = null;
        // Company keys are set only when a department exists. Otherwise companyId stays null and
        // getCurrencySet falls back to the request org.
        if (dept != null) {// initDeptInfo
            // initCompanyByDept can return 0 rather than null when neither of its lookups finds a
            // company; that value is stored under both company keys and passed to getCurrencySet
            // as it is.
            deptId = (Long) dept.getPkValue();
            companyId = initCompanyByDept(deptId);
            billMap.put(MEMConstants.COMPANY, companyId);
            billMap.put(MEMConstants.COST_COMPANY, companyId);
            logger.info("===============财务组织id:"+companyId);
        }
        
        // 申请人岗位
        billMap.put(MEMConstants.APPLIER_POSITION, userMap.get(MEMConstants.APPLIER_POSITION));
        
        // 获取币别信息
        Map<String, Object> retMap = getCurrencySet(companyId);
        
        // Both values are null when the organization has no accounting info; only the currency is
        // null when the currency row is missing.
        billMap.put(MEMConstants.CURRENCY_SETTING, retMap.get(MEMConstants.CURRENCY_SETTING));
        billMap.put(MEMConstants.CURRENCY, retMap.get(MEMConstants.CURRENCY));
        
        return billMap;
    }


    /**<xmp>
     * 将费用类型全名改成名称
     </xmp>*/
    @SdkDeprecated
    public static void changeExpenseTypeFullNameToName(DynamicObject expenseType) {
        // Reloads the expense type by primary key and copies its fullname into the passed object's
        // name; only the in-memory object changes, and a missing record leaves it as it was.
        if (expenseType == null) {
        	return;
        }

        QFilter[] qFilters = MEMFilterUtil.getPKQFilter(expenseType.getPkValue());
        DynamicObject[] expenseTypes = BusinessDataServiceHelper.load("mem_expensetype", "id,fullname", qFilters);
        if (expenseTypes.length > 0) {
        	expenseType.set("name", expenseTypes[0].get("fullname"));
        }

    }
    
	/**<xmp>
	 * 将部门全名修改为名称
	 </xmp>*/
	public static void changeDeptFullNameToName(DynamicObject dept) {
		// Matches bos_adminorg_structure rows on their org field rather than their id, then copies
		// the first row's fullname into name; a null dept or no match changes nothing.
		if (dept != null) {
			QFilter[] qFilters = MEMFilterUtil.getQFilter("org", dept.getPkValue());
			DynamicObject[] adminOrgs = BusinessDataServiceHelper.load(MEMConstants.ADMIN_ORG, "id,fullname",
					qFilters);
			if (adminOrgs.length > 0) {
				dept.set("name", adminOrgs[0].get("fullname"));
			}
		}
	}
    
    /**
     * With a null id the current request's org is used. The currency row is found by the
     * accounting info's baseCurrencyID and the setting taken from exchangeRateTableID; missing or
     * empty accounting info gives an empty map, and the setting is stored even when no currency
     * row is found.
     */
    public static Map<String, Object> getCurrencySet(Long orgId) {
    	Map<String, Object> retMap = new HashMap<String, Object>();
    	
    	if (orgId == null) {
    		RequestContext requestContext = RequestContext.get();
    		orgId = requestContext.getOrgId();
    	}
    	ORM orm = ORM.create();
    	Map<String,Long> accountinfo = BaseDataServiceHelper.getBaseAccountingInfo(orgId);
    	if(accountinfo != null && accountinfo.size() > 0 ) {
    		
    		QFilter qFilter = new QFilter("id", "=", accountinfo.get("baseCurrencyID"));
            DynamicObjectCollection dynamicObjects = orm.query("bd_currency", "id,name,number,"
                    + "amtprecision,priceprecision,sign,isshowsign", new QFilter[]{qFilter});
        	if(dynamicObjects != null && dynamicObjects.size() > 0) {
        		retMap.put(MEMConstants.CURRENCY, dynamicObjects.get(0));
        	}
        	retMap.put(MEMConstants.CURRENCY_SETTING, accountinfo.get("exchangeRateTableID"));
    	}
    	return retMap;
	}
    
    /**
     * <xmp>
     * 以部门ID为条件，取财务组织对应的默认币别信息
     * 
     * @param orgId
     *            
     * @return DynamicObject
     * </xmp>
     */
    @Deprecated
    public static DynamicObject getCurrencySetting(Long orgId) {
		// Returns the er_currencyinfo row, not the currency itself; the org id is first resolved
		// to a company as if it were a department, and null comes back when no company is found or
		// no ancestor has a row with a currency.
		DynamicObject currencySetting = null;
		DynamicObject currency = null;

		if (orgId == null) {
			RequestContext requestContext = RequestContext.get();
			orgId = requestContext.getOrgId();
		}
    	
        ORM orm = ORM.create();
        
        Long companyId = initCompanyByDept(orgId);
        
        if (companyId == null) {
        	return currencySetting;
        }
        
        // Each pass queries er_currencyinfo for the current company; when there is no row, or the
        // first row has no currency, the company becomes its first superior org. Example: a
        // company with no row whose parent has a row with a currency ends after two passes with
        // the parent's row; a company without superiors returns null.
        while (true) {
            if (currency != null) {
                break;
            }
            QFilter qFilter = new QFilter("org.id", "=", companyId);
            DynamicObjectCollection dynamicObjects = orm.query("er_currencyinfo", "id,currency.id,currency.name,"
                    + "currency.number,currency.amtprecision,currency.priceprecision,currency.sign,exratetable.id,"
                    + "currency.isshowsign", new QFilter[]{qFilter});
            
            if (dynamicObjects == null || dynamicObjects.size() <=0 ) {
                List<Long> superiorOrgs = OrgServiceHelper.getSuperiorOrgs(companyId);
                if (superiorOrgs.size() > 0) {
                	companyId = superiorOrgs.get(0);
                }else {
                	return null;
                }
            }else {
                currencySetting = dynamicObjects.get(0);
                currency = currencySetting.getDynamicObject("currency");
                if(currency == null) {
                    List<Long> superiorOrgs = OrgServiceHelper.getSuperiorOrgs(companyId);
                    if (superiorOrgs.size() > 0) {
                    	companyId = superiorOrgs.get(0);
                    }else {
                    	return null;
                    }
                }
            }
        }
        return currencySetting;
    }
    
    /**<xmp>
     * 根据部门查询所属财务组织，从而取到币别信息
     </xmp>*/
    public static Long initCompanyByDept(Long deptId) {
        // Tries the delegation relation through getToOrg first; an exception there is logged and
        // swallowed, so companyId keeps its initial 0 and the fallback to the department's owning
        // company runs. The result stays 0 when that fallback returns no company.
        logger.info("---------------deptId:"+deptId);
        Long companyId = 0L;
        
        try {
			companyId = OrgServiceHelper.getToOrg("01", "10", deptId, 0L);
		} catch (Exception e) {
			logger.error("========================get companyId error ", e);
		}
        if (companyId == 0L) {
            logger.info("没有委托关系，取财务组织:");
            Map<String, Object> company = OrgServiceHelper.getCompanyfromOrg(deptId);
            if (company != null) {
                companyId = (Long) company.get("id");
            }
        }
        logger.info("================================companyId:"+companyId);
        return companyId;
    }

    /**
     * Each post entry visited overwrites position and dept, and the loop stops at the first entry
     * whose ispartjob is false. Example: part-time, main, part-time entries yield the main post's
     * values, while all part-time entries leave the last entry's values. An unknown user gives an
     * empty map.
     */
    public static Map<String, Object> getUserMap(Long userId) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        QFilter[] qFilters = MEMFilterUtil.getQFilter(MEMConstants.ID, userId);
        String selectFields = "id,name,number,"
                + "phone,entryentity.id,entryentity.position,entryentity.dpt.*,entryentity.dpt,entryentity.ispartjob";
        DynamicObject[] users = BusinessDataServiceHelper.load(MEMConstants.USER, selectFields, qFilters);
        if (users.length > 0) {
            DynamicObject user = users[0];
            DynamicObjectCollection userEntrys = user.getDynamicObjectCollection(MEMConstants.ENTRY);
            for (Iterator iterator = userEntrys.iterator(); iterator.hasNext(); ) {
                DynamicObject userEntry = (DynamicObject) iterator.next();
                boolean isPartjob = userEntry.getBoolean("ispartjob");
                // 只取主岗
                resultMap.put(MEMConstants.APPLIER_POSITION, userEntry.getString("position"));
                // 取用户的默认部门(主岗为准)，币别作为默认币别
                DynamicObject dept = userEntry.getDynamicObject("dpt");
                resultMap.put(MEMConstants.DEPT, dept);
                
                if (!isPartjob) {
                    break;
                }
            }
        }
        return resultMap;
    }

   
}
