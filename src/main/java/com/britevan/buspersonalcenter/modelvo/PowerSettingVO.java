/*
 * Plain result of getPowerSetting, holding two privilege objects; it has no logic of its own.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;

/**
 * 权限设置: 隐身特权与VIP特权
 */
public class PowerSettingVO {

    public InvisiblePrivilegeDTO invisiblePrivilege;
    public VipPrivilegeDto vipPrivilege;
}
