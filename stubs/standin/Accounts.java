/*
 * register adds the handlers to the shared StandInServer, whose tables they change in place. A
 * company is looked up by name and, for SMS codes and password reset, an employee by company code
 * and phone; a miss throws a Reply with code 500. A type-2 sign-in takes the employee whose "01"
 * code matches and drops that code from server.smsCodes; other types take the company's first
 * employee.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server: sign-in, SMS codes, password reset, sign-out and the version check. The app
 * RSA-encrypts user name, password and device with a key that is not usable, so those fields
 * arrive empty: sign-in goes by the plain fields (the company, and for type 2 the SMS code).
 */
class Accounts {
    private final StandInServer server;

    Accounts(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("api/login/restful", false, this::login);
        server.route("api/login/saveSmsCode", false, request -> {
            employee(company(request.get("companyName")), request.get("account"));
            server.issueSmsCode(request.get("companyName"), request.get("account"), request.get("smsType"));
            return null;
        });
        server.route("api/login/resetPwd", false, request -> {
            JsonObject employee = employee(company(request.get("companyName")), request.get("account"));
            checkCode(request.get("companyName"), request.get("account"), "02", request.get("smsCode"));
            if (request.get("onePwd").isEmpty() || !request.get("onePwd").equals(request.get("twoPwd"))) {
                throw new StandInServer.Reply("500", "两次密码输入不一致");
            }
            employee.addProperty("password", request.get("onePwd"));
            return null;
        });
        server.route("api/workbench/checkLogin", true, request -> null);
        // Signing out ends the session whose token the request carries; switching company signs in
        // anew, then signs the old token out by logoutToken: that one ends, not the new one.
        server.route("logout", true, request -> {
            server.tokens.remove(request.get("logoutToken").isEmpty() ? request.token : request.get("logoutToken"));
            return null;
        });
        server.route("api/sys/version/latest", false, request -> server.data.get("version"));
    }

    private Object login(StandInServer.Request request) throws StandInServer.Reply {
        JsonObject company = company(request.get("companyName"));
        JsonObject employee = null;
        if ("2".equals(request.get("type"))) {
            for (JsonElement e : server.array("employees")) {
                JsonObject candidate = e.getAsJsonObject();
                String code = server.smsCode(request.get("companyName"), candidate.get("phone").getAsString(), "01");
                if (code != null && code.equals(request.get("smsCode"))) {
                    employee = candidate;
                }
            }
            if (employee == null) {
                throw new StandInServer.Reply("500", "验证码错误");
            }
            server.smsCodes.values().remove(request.get("smsCode"));
        } else {
            for (JsonElement e : server.array("employees")) {
                if (employee == null && e.getAsJsonObject().get("companyCode").equals(company.get("companyCode"))) {
                    employee = e.getAsJsonObject();
                }
            }
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", server.newToken(employee));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("employeeCode", employee.get("employeeCode").getAsString());
        reply.put("token", token);
        reply.put("companyName", company.get("companyName").getAsString());
        reply.put("companyCode", company.get("companyCode").getAsString());
        reply.put("headThumbUrl", employee.get("headThumbUrl").getAsString());
        reply.put("nickName", employee.get("nickName").getAsString());
        reply.put("flag", employee.get("flag").getAsBoolean());
        return reply;
    }

    private JsonObject company(String name) throws StandInServer.Reply {
        for (JsonElement e : server.array("companies")) {
            if (e.getAsJsonObject().get("companyName").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Reply("500", "公司不存在");
    }

    private JsonObject employee(JsonObject company, String phone) throws StandInServer.Reply {
        for (JsonElement e : server.array("employees")) {
            JsonObject employee = e.getAsJsonObject();
            if (employee.get("companyCode").equals(company.get("companyCode")) && employee.get("phone").getAsString().equals(phone)) {
                return employee;
            }
        }
        throw new StandInServer.Reply("500", "该手机号未注册");
    }

    private void checkCode(String companyName, String account, String smsType, String code) throws StandInServer.Reply {
        if (!code.equals(server.smsCode(companyName, account, smsType))) {
            throw new StandInServer.Reply("500", "验证码错误");
        }
    }
}
