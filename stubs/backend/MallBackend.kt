// Stand-in for the mall backend (a RuoYi-style server that is not part of this project) and for
// the two WeChat OAuth paths and the public-IP lookup the app calls. A small working replacement:
// every path the app calls, real per-user state in memory, the catalogue seeded from catalog.json.
// Listens on 127.0.0.1 only.
package mallstub

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors

class MallBackend(port: Int = 0) {
    companion object {
        const val PREFIX = "/ruoyi"
        const val SIGN_GOLD = 50
        const val BROWSE_GOLD = 100
        const val BROWSE_PER_DAY = 3
        const val VIDEO_PER_DAY = 5
        /** An inviter's dividend, in yuan, per point an invitee has earned. */
        const val DIVIDEND_PER_POINT = 0.01

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = MallBackend((args.firstOrNull() ?: System.getProperty("mall.port") ?: "8080").toInt()).start()
            println("Mall backend stand-in: ${backend.baseUrl}")
        }
    }

    class Fail(val code: Int, message: String) : Exception(message)

    class User(val id: Int, val openid: String, var nickName: String, var avatar: String) {
        val invitationCode = "M%05d".format(id)
        var inviterId: Int? = null
        var lat = ""
        var lng = ""
        var ip = ""
    }

    class Record(val userId: Int, val type: Int, val gold: Int, val day: LocalDate)
    class Line(val id: Int, val userId: Int, val priceId: String, var number: Int)
    class Address(val id: Int, val userId: Int, var name: String, var phone: String, var cite: String, var state: String)
    class Order(val id: Int, val userId: Int, val goods: JSONObject, val number: Int, val address: Address?, val batchNo: String) {
        var state = "0"
        val created: LocalDateTime = LocalDateTime.now()
        val points get() = (goods.getDoubleValue("price") * number).toInt()
    }

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val categories: List<JSONObject>
    private val goods: List<JSONObject>
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val wxTokens = mutableMapOf<String, String>()
    private val records = mutableListOf<Record>()
    private val cart = mutableListOf<Line>()
    private val collects = mutableListOf<Line>()
    private val addresses = mutableListOf<Address>()
    private val orders = mutableListOf<Order>()
    private var nextId = 1
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    init {
        val catalog = JSON.parseObject(javaClass.getResourceAsStream("/catalog.json")!!.readBytes().decodeToString())
        categories = catalog.getJSONArray("categories").map { it as JSONObject }
        goods = catalog.getJSONArray("goods").map { it as JSONObject }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "mall-backend").apply { isDaemon = true } }
        server.createContext("/") { exchange -> handle(exchange) }
    }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port$PREFIX/"

    fun start(): MallBackend = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (type, body) = try {
            val params = JSONObject()
            exchange.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
                val pair = it.split("=", limit = 2)
                params[URLDecoder.decode(pair[0], "UTF-8")] = URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
            }
            val text = exchange.requestBody.readBytes().decodeToString()
            if (text.isNotBlank()) params.putAll(JSON.parseObject(text))
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val path = exchange.requestURI.path
            synchronized(this) {
                when {
                    path.startsWith("$PREFIX/") -> "application/json" to JSON.toJSONString(mall(exchange.requestMethod, path.removePrefix(PREFIX), params, token))
                    path.startsWith("/sns/") -> "application/json" to JSON.toJSONString(weChat(path, params))
                    else -> "text/plain" to exchange.remoteAddress.address.hostAddress + "\n"
                }
            }
        } catch (e: Fail) {
            "application/json" to JSON.toJSONString(mapOf("code" to e.code, "msg" to e.message))
        } catch (e: Exception) {
            "application/json" to JSON.toJSONString(mapOf("code" to 500, "msg" to "请求错误: ${e.message}"))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun ok(msg: String, vararg fields: Pair<String, Any?>) = mapOf("code" to 200, "msg" to msg) + fields

    private fun <T> page(list: List<T>, params: JSONObject, row: (T) -> Any): Map<String, Any?> {
        val size = params.getIntValue("pageSize").takeIf { it > 0 } ?: list.size.coerceAtLeast(1)
        val from = ((params.getIntValue("pageNum").coerceAtLeast(1) - 1) * size).coerceAtMost(list.size)
        return ok("查询成功", "total" to list.size, "data" to list.subList(from, (from + size).coerceAtMost(list.size)).map(row))
    }

    private fun goodsById(id: Any?): JSONObject = goods.find { it.getString("id") == id?.toString() } ?: throw Fail(500, "商品不存在")

    private fun balance(user: User) = records.filter { it.userId == user.id }.sumOf { it.gold } - orders.filter { it.userId == user.id }.sumOf { it.points }

    private fun earned(user: User) = records.filter { it.userId == user.id }.sumOf { it.gold }

    private fun dividend(user: User) = earned(user) * DIVIDEND_PER_POINT

    private fun invitees(user: User) = users.filter { it.inviterId == user.id }

    private fun today(user: User, type: Int) = records.count { it.userId == user.id && it.type == type && it.day == LocalDate.now() }

    private fun mall(method: String, path: String, params: JSONObject, token: String?): Map<String, Any?> {
        val parts = path.trim('/').split("/")
        if (path == "/login" && method == "POST") return login(params)
        when {
            path == "/business/category/list" -> return page(categories, params) { it }
            path == "/business/PriceInfo/list" -> {
                val cgId = params.getString("cgId").orEmpty()
                return page(goods.filter { cgId.isEmpty() || it.getString("cgId") == cgId }, params) { it }
            }
            path == "/business/IntegralInfo/sum" -> return ok("查询成功", "data" to users.sortedByDescending { earned(it) }.map {
                mapOf("nickName" to it.nickName, "avatar" to it.avatar, "sum" to earned(it).toString(), "usersum" to invitees(it).size.toString())
            })
            parts.size == 3 && parts[1] == "PriceInfo" && method == "GET" && parts[2] != "delCollect" -> {
                val item = JSONObject(goodsById(parts[2]))
                val user = token?.let { tokens[it] }
                item["collect"] = if (user != null && collects.any { it.userId == user.id && it.priceId == parts[2] }) 1 else 0
                item["state"] = "1"
                return ok("商品详情", "data" to item)
            }
        }
        val user = token?.let { tokens[it] } ?: throw Fail(401, "登录状态已过期,请重新登录")
        return when {
            path == "/getInfo" -> userInfo(user)
            path == "/aikan/gps" -> {
                user.lat = params.getString("lat").orEmpty()
                user.lng = params.getString("lng").orEmpty()
                user.ip = params.getString("ip").orEmpty()
                ok("位置已上报")
            }
            path == "/system/user/upuser" -> bindInviter(user, params.getString("invitationCode").orEmpty().trim())
            path == "/business/PriceInfo/delCollect" -> removeLine(collects, user, params.getString("id"), "取消收藏成功")
            path == "/business/ShopCart" && method == "POST" -> {
                val id = goodsById(params["priceId"]).getString("id")
                val number = params.getIntValue("number").coerceAtLeast(1)
                cart.find { it.userId == user.id && it.priceId == id }?.let { it.number += number } ?: cart.add(Line(nextId++, user.id, id, number))
                ok("加入购物车成功")
            }
            path == "/business/ShopCart/list" -> page(cart.filter { it.userId == user.id }.reversed(), params) { lineRow(it) + ("number" to it.number) + ("userId" to it.userId) }
            parts.size == 3 && parts[1] == "ShopCart" && method == "DELETE" -> removeLine(cart, user, parts[2], "删除成功")
            path == "/business/collect" && method == "POST" -> {
                val id = goodsById(params["priceId"]).getString("id")
                if (collects.none { it.userId == user.id && it.priceId == id }) collects.add(Line(nextId++, user.id, id, 1))
                ok("收藏成功")
            }
            path == "/business/collect/list" -> page(collects.filter { it.userId == user.id }.reversed(), params) { lineRow(it) + ("userid" to it.userId) }
            parts.size == 3 && parts[1] == "collect" && method == "DELETE" -> removeLine(collects, user, parts[2], "取消收藏成功")
            path == "/business/address" && method == "POST" -> {
                val address = Address(nextId++, user.id, "", "", "", "1")
                updateAddress(user, address, params)
                addresses.add(address)
                ok("新增成功")
            }
            path == "/business/address" && method == "PUT" -> {
                updateAddress(user, ownAddress(user, params.getString("id")), params)
                ok("修改成功")
            }
            path == "/business/address/list" -> page(addresses.filter { it.userId == user.id }.sortedBy { it.state != "0" }, params) { addressRow(it) }
            parts.size == 3 && parts[1] == "address" && method == "GET" -> ok("地址详情", "data" to addressRow(ownAddress(user, parts[2])))
            parts.size == 3 && parts[1] == "address" && method == "DELETE" -> {
                addresses.remove(ownAddress(user, parts[2]))
                ok("删除成功")
            }
            path == "/business/IntegralInfo" && method == "POST" -> addPoints(user, params.getIntValue("type"))
            path == "/business/IntegralInfo/day" -> ok("成功", "data" to mapOf(
                "qiandao" to today(user, 1), "shipin" to today(user, 2), "shipinsum" to VIDEO_PER_DAY,
                "price" to today(user, 4), "pricesum" to BROWSE_PER_DAY))
            path == "/business/IntegralInfo/continuous" -> {
                val days = records.filter { it.userId == user.id && it.type == 1 }.map { it.day }.toSet()
                var day = if (LocalDate.now() in days) LocalDate.now() else LocalDate.now().minusDays(1)
                var count = 0
                while (day in days) { count++; day = day.minusDays(1) }
                ok("成功", "data" to count)
            }
            path == "/business/IntegralInfo/fenhong" -> {
                val list = invitees(user).map { mapOf("nickName" to it.nickName, "avatar" to it.avatar, "userid" to it.id, "sum" to dividend(it)) }
                ok("数据查询成功", "data" to mapOf("total" to list.sumOf { it["sum"] as Double }, "list" to list))
            }
            path == "/business/OrderInfo" && method == "POST" -> submitOrder(user, params)
            path == "/business/OrderInfo/list" -> {
                val state = params.getString("state").orEmpty()
                page(orders.filter { it.userId == user.id && (state.isEmpty() || it.state == state) }.reversed(), params) {
                    mapOf("id" to it.id.toString(), "name" to it.goods["name"], "price" to it.goods.getString("price"), "url" to it.goods["url"],
                        "number" to it.number.toString(), "priceId" to it.goods["id"], "ddBatchno" to it.batchNo, "state" to it.state,
                        "batch" to "", "createTime" to it.created.toLocalDate().toString())
                }
            }
            parts.size == 3 && parts[1] == "OrderInfo" && method == "GET" -> {
                val order = orders.find { it.userId == user.id && it.batchNo == parts[2] } ?: throw Fail(500, "订单不存在")
                ok("订单详情", "data" to mapOf("id" to order.id.toString(), "username" to order.address?.name, "phone" to order.address?.phone,
                    "cite" to order.address?.cite, "addId" to (order.address?.id ?: 0), "price" to order.goods.getDoubleValue("price"),
                    "number" to order.number, "name" to order.goods["name"], "url" to order.goods["url"],
                    "ifVirtually" to order.goods.getString("ifVirtually"), "priceId" to order.goods.getIntValue("id"), "state" to order.state,
                    "ddBatchno" to order.batchNo, "batch" to "", "createTime" to order.created.toLocalDate().toString(),
                    "time" to order.created.format(dateTime), "updateTime" to order.created.format(dateTime)))
            }
            else -> throw Fail(404, "接口不存在: $method $path")
        }
    }

    private fun login(params: JSONObject): Map<String, Any?> {
        val openid = params.getString("openid")
        if (openid.isNullOrEmpty()) throw Fail(500, "缺少openid")
        val user = users.find { it.openid == openid }
            ?: User(nextId++, openid, "", "").also { users.add(it) }
        user.nickName = params.getString("nickName") ?: user.nickName
        user.avatar = params.getString("avatar") ?: user.avatar
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return ok("登录成功", "token" to token, "userid" to user.id.toString())
    }

    private fun userInfo(user: User): Map<String, Any?> {
        val inviter = users.find { it.id == user.inviterId }
        val own = orders.filter { it.userId == user.id }
        return ok("操作成功", "yue" to balance(user), "fenhong" to invitees(user).sumOf { dividend(it) }.toInt(),
            "cease" to own.count { it.state == "0" }, "take" to own.count { it.state == "1" }, "complete" to own.count { it.state == "2" },
            "user" to mapOf("userId" to user.id, "userName" to user.openid, "nickName" to user.nickName, "avatar" to user.avatar,
                "invitationCode" to user.invitationCode, "invitationId" to inviter?.id?.toString(), "inviterId" to inviter?.id?.toString(),
                "invitationName" to inviter?.nickName, "invitationAvatar" to inviter?.avatar))
    }

    private fun bindInviter(user: User, code: String): Map<String, Any?> {
        if (code.isEmpty()) throw Fail(500, "邀请码不能为空")
        val inviter = users.find { it.invitationCode == code } ?: throw Fail(500, "邀请码不存在")
        if (inviter.id == user.id) throw Fail(500, "不能绑定自己的邀请码")
        if (user.inviterId != null) throw Fail(500, "已绑定邀请人")
        user.inviterId = inviter.id
        return ok("绑定成功")
    }

    private fun lineRow(line: Line): Map<String, Any?> {
        val item = goodsById(line.priceId)
        return mapOf("id" to line.priceId, "ids" to line.id.toString(), "priceId" to item.getIntValue("id"), "name" to item["name"],
            "price" to item.getString("price"), "url" to item["url"])
    }

    /** Cart and collection rows are addressed by the goods id they hold. */
    private fun removeLine(lines: MutableList<Line>, user: User, priceId: String?, msg: String): Map<String, Any?> {
        if (!lines.removeIf { it.userId == user.id && it.priceId == priceId }) throw Fail(500, "记录不存在")
        return ok(msg)
    }

    private fun ownAddress(user: User, id: String?) = addresses.find { it.userId == user.id && it.id.toString() == id } ?: throw Fail(500, "地址不存在")

    private fun addressRow(it: Address) = mapOf("id" to it.id.toString(), "name" to it.name, "phone" to it.phone, "cite" to it.cite, "state" to it.state)

    /** State "0" is the default address; making one the default takes it from the others. */
    private fun updateAddress(user: User, address: Address, params: JSONObject) {
        params.getString("name")?.let { address.name = it }
        params.getString("phone")?.let { address.phone = it }
        params.getString("cite")?.let { address.cite = it }
        params.getString("state")?.let { address.state = it }
        if (address.name.isEmpty() || address.phone.isEmpty() || address.cite.isEmpty()) throw Fail(500, "请填写完整的收货信息")
        if (address.state == "0") addresses.filter { it.userId == user.id && it !== address }.forEach { it.state = "1" }
    }

    /** Type 1 is the daily sign-in (+50, once a day), type 4 browsing a goods page (+100, three a day). */
    private fun addPoints(user: User, type: Int): Map<String, Any?> {
        val gold = when (type) {
            1 -> if (today(user, 1) > 0) throw Fail(500, "今日已签到") else SIGN_GOLD
            4 -> if (today(user, 4) >= BROWSE_PER_DAY) throw Fail(500, "今日浏览任务已完成") else BROWSE_GOLD
            else -> throw Fail(500, "未知的任务类型")
        }
        records.add(Record(user.id, type, gold, LocalDate.now()))
        return ok(if (type == 1) "签到成功" else "浏览奖励已发放", "data" to gold)
    }

    /** Physical goods (ifVirtually 1) need one of the user's addresses; the points are deducted. */
    private fun submitOrder(user: User, params: JSONObject): Map<String, Any?> {
        val item = goodsById(params["priceId"])
        val number = params.getIntValue("number").coerceAtLeast(1)
        val address = if (item.getIntValue("ifVirtually") == 1) ownAddress(user, params.getString("addId")) else null
        if (balance(user) < item.getDoubleValue("price") * number) throw Fail(500, "账户剩余积分不足")
        val digest = MessageDigest.getInstance("SHA-256").digest("${user.id}-${nextId}-${System.nanoTime()}".toByteArray())
        val batchNo = digest.take(10).joinToString("") { "%02d".format((it.toInt() and 0xff) % 100) }
        orders.add(Order(nextId++, user.id, item, number, address, batchNo))
        return ok("下单成功", "data" to batchNo)
    }

    /**
     * Unlike the WeChat service, this stub checks no appid, secret or grant type, and its access
     * tokens stay valid for the whole run although 7200 seconds is reported.
     */
    private fun weChat(path: String, params: JSONObject): Map<String, Any?> = when (path) {
        "/sns/oauth2/access_token" -> {
            val code = params.getString("code")
            if (code.isNullOrEmpty()) {
                mapOf("errcode" to 40029, "errmsg" to "invalid code")
            } else {
                // A code here can be used any number of times and always maps to the same openid,
                // whereas WeChat accepts each code only once.
                val openid = "o" + MessageDigest.getInstance("SHA-1").digest(code.toByteArray()).take(12).joinToString("") { "%02x".format(it) }
                val accessToken = UUID.randomUUID().toString().replace("-", "")
                wxTokens[accessToken] = openid
                mapOf("access_token" to accessToken, "expires_in" to 7200, "refresh_token" to UUID.randomUUID().toString(),
                    "openid" to openid, "scope" to "snsapi_userinfo")
            }
        }
        "/sns/userinfo" -> {
            val openid = wxTokens[params.getString("access_token")]
            if (openid == null || openid != params.getString("openid")) {
                mapOf("errcode" to 40001, "errmsg" to "invalid credential")
            } else {
                // The answer holds only openid, nickname, sex and headimgurl, and the lang
                // parameter is ignored; WeChat's user info also carries province, city, country
                // and privilege.
                mapOf("openid" to openid, "nickname" to "微信用户" + openid.takeLast(4), "sex" to 0,
                    "headimgurl" to "https://img.shop.example/avatar/$openid.png")
            }
        }
        else -> mapOf("errcode" to 40066, "errmsg" to "invalid url")
    }
}
