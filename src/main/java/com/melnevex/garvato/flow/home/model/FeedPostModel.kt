/*
 * Holds one home-feed post, its nested service and comment holders, and the mock feed built from
 * them. A post is carried between Android components as a Parcelable: writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and anything they skip comes back at
 * its default. checkPostType works out a display kind from which content lists and strings are
 * filled. createMockData runs every sample post through createPost, which copies the builder's own
 * type into each new post. It draws nested sample data from the companion helpers.
 */
package com.melnevex.garvato.flow.home.model

import android.os.Parcel
import android.os.Parcelable
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FeedType

/**
 * Fields are public vars with non-null defaults, so a fresh instance is an empty post: zero
 * counts, empty strings and empty lists.
 */
class FeedPostModel() : Parcelable {
    var postId: Int = 0
    var imageUrl: String = ""
    var creatorNickname: String = ""
    var creatorImageUrl: String = ""
    var content: String = ""
    /**
     * createPost never sets this, so it stays false there. It is still written to and read back
     * from the parcel as one byte.
     */
    var isContentExpand: Boolean = false
    var createDate: String = ""
    var likeCount: Int = 0
    var commentCount: Int = 0
    var viewCount: Int = 0
    var shareCount: Int = 0
    var action: String = ""
    var videoUrl: String = ""
    var isLike: Boolean = false
    /**
     * The four lists below drive checkPostType. Only imageUrlList and commentList are written to
     * the parcel.
     */
    var imageUrlList = ArrayList<String>()
    var serviceList = ArrayList<FeedServiceModel>()
    var suggestTellerList = ArrayList<ShortUserModel>()
    var commentList = ArrayList<FeedCommentModel>()
    /**
     * Set by createPost from the builder instance, or read back from a parcel. checkPostType
     * neither reads nor writes it.
     */
    var type: Int = 0

    /**
     * Reads values in exactly the order writeToParcel writes them, so both must change together. A
     * missing string becomes "" through the elvis fallback. serviceList and suggestTellerList are
     * not read, so they keep their empty defaults.
     */
    constructor(p: Parcel) : this() {
        postId = p.readInt()
        imageUrl = p.readString() ?: ""
        creatorNickname = p.readString() ?: ""
        creatorImageUrl = p.readString() ?: ""
        content = p.readString() ?: ""
        // A boolean travels as one byte: any non-zero byte reads as true, matching the 1 or 0
        // written by writeToParcel.
        isContentExpand = p.readByte().toInt() != 0
        createDate = p.readString() ?: ""
        likeCount = p.readInt()
        commentCount = p.readInt()
        viewCount = p.readInt()
        shareCount = p.readInt()
        action = p.readString() ?: ""
        videoUrl = p.readString() ?: ""
        isLike = p.readByte().toInt() != 0
        type = p.readInt()
        imageUrlList = p.createStringArrayList() as ArrayList<String>
        // Uses the nested comment CREATOR to rebuild each element. A null typed list is replaced
        // by an empty one.
        commentList = p.createTypedArrayList(FeedCommentModel.CREATOR) ?: ArrayList()
    }

    /**
     * Builds a new instance rather than changing this one. Every argument is copied in except
     * createDate, which always gets one fixed literal, and type, which comes from the receiver.
     */
    fun createPost(
        postId: Int,
        action: String,
        commentCount: Int,
        content: String,
        creatorImageUrl: String,
        creatorNickname: String,
        imageUrl: String,
        likeCount: Int,
        viewCount: Int,
        shareCount: Int,
        videoUrl: String,
        like: Boolean,
        imageUrlList: ArrayList<String>,
        serviceList: ArrayList<FeedServiceModel>,
        suggestTellerList: ArrayList<ShortUserModel>,
        commentList: ArrayList<FeedCommentModel>
    ): FeedPostModel {
        // The lists are assigned by reference. Later changes to a caller's list show up in the
        // returned post.
        val feedPostModel = FeedPostModel()

        feedPostModel.apply {
            this.postId = postId
            this.action = action
            this.commentCount = commentCount
            this.content = content
            // The same literal for every post, whatever the inputs.
            this.createDate = "2019-01-09T11:22:46.7143305+00:00"
            this.creatorImageUrl = creatorImageUrl
            this.creatorNickname = creatorNickname
            this.imageUrl = imageUrl
            this.likeCount = likeCount
            this.viewCount = viewCount
            this.shareCount = shareCount
            this.imageUrlList = imageUrlList
            this.serviceList = serviceList
            this.suggestTellerList = suggestTellerList
            this.videoUrl = videoUrl
            this.isLike = like
            this.commentList = commentList
            // The new post takes over the type of the model that builds it
            this.type = this@FeedPostModel.type
        }
        return feedPostModel
    }

    /**
     * Returns a FeedType value and does not store it in type. The branches are checked top to
     * bottom and the first match wins. The four list branches each need exactly one of videoUrl,
     * imageUrlList, serviceList and suggestTellerList to be filled. For example, a post with a
     * videoUrl and two image URLs matches none of them and falls through to the action test.
     */
    fun checkPostType(): Int {
        return when {
            // VIDEO needs a non-empty videoUrl and all three lists empty. The mock post built with
            // a videoUrl and empty lists lands here even though its imageUrl thumbnail is filled,
            // because imageUrl is never checked.
            videoUrl != "" && imageUrlList.isEmpty() && serviceList.isEmpty() && suggestTellerList.isEmpty() -> {
                FeedType.VIDEO.value
            }
            // The mock posts with one to five placeholder URLs all end here, however many images
            // there are.
            imageUrlList.isNotEmpty() && videoUrl == "" && serviceList.isEmpty() && suggestTellerList.isEmpty() -> {
                FeedType.LIST_IMAGE.value
            }
            // The number of services does not matter. Both the one-service and the four-service
            // mock posts give LIST_SERVICE, even though their action strings hold service links.
            serviceList.isNotEmpty() && videoUrl == "" && imageUrlList.isEmpty() && suggestTellerList.isEmpty() -> {
                FeedType.LIST_SERVICE.value
            }
            // The mock post with five suggested users has an empty action and no other content, so
            // it reaches this branch.
            suggestTellerList.isNotEmpty() && videoUrl == "" && imageUrlList.isEmpty() && serviceList.isEmpty() -> {
                FeedType.SUGGEST_TELLER.value
            }
            // Reached only when no single-content branch matched. This is a plain substring test,
            // so any action text holding "article" anywhere counts. The mock action ending in an
            // article path with all lists empty gives ARTICLE.
            action.contains("article") -> {
                FeedType.ARTICLE.value
            }
            else -> {
                // Everything else, such as the mock post whose content is ten numbered lines and
                // whose action is empty.
                FeedType.NORMAL.value
            }
        }
    }

    // Builds a list of sample posts covering every feed type
    fun createMockData(): ArrayList<FeedPostModel> {
        // Each of the 40 passes adds 11 posts, so the list holds 440 posts in a repeating block
        // order.
        val feedPostModelList = ArrayList<FeedPostModel>()

        // postId is a multiplier times i, so ids repeat across posts. For example, i = 4 gives 4 *
        // 4 = 16 for the four-image post, and i = 2 gives 8 * 2 = 16 for the one-service post. Ids
        // do not identify a mock post.
        for (i in 1..40) {

            // commentCount is passed as a number on its own and does not match the 40 comments
            // from createMockComments.
            feedPostModelList.add(
                createPost(
                    postId = 8 * i,
                    action = "garvato://service/584",
                    commentCount = 4,
                    content = "ดูดวงไพ่ยิบซี ราคาเบาๆ 500 เหรียญ ถึงสิ้นเดือนนี้เท่่านั้น!!",
                    creatorImageUrl = "https://cdn.sample.example/upload/636808960390399922.jpg",
                    creatorNickname = "Developer no.22",
                    imageUrl = "http://cdn.sample.example/upload/636674027608098370_thumbnail.jpg",
                    likeCount = 3,
                    viewCount = 0,
                    shareCount = 1,
                    videoUrl = "",
                    like = true,
                    imageUrlList = arrayListOf(),
                    serviceList = createMockServices(1),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            // Passing 3 makes createMockServices return its four-service list, since any value
            // other than 1 takes that branch.
            feedPostModelList.add(
                createPost(
                    postId = 9 * i,
                    action = "garvato://service/1",
                    commentCount = 248,
                    content = "วันนี้ Sample App มีบริการทำนายดวงจากศาสตร์ไพ่ยิปซี ที่กำลังเป็นที่นิยมในตอนนี้มาให้คุณได้เลือกกัน ส่วนจะมีบริการอะไรบ้าง\n" +
                            "เลื่อนดูกันได้เลยยยยยยยย!",
                    creatorImageUrl = "https://cdn.sample.example/upload/636806182416217343.jpg",
                    creatorNickname = "Sample App",
                    imageUrl = "",
                    likeCount = 323,
                    viewCount = 421,
                    shareCount = 1,
                    videoUrl = "",
                    like = false,
                    imageUrlList = arrayListOf(),
                    serviceList = createMockServices(3),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            feedPostModelList.add(
                createPost(
                    postId = 3 * i,
                    action = "garvato://image",
                    commentCount = 4,
                    content = "ลองโพสภาพแบบมากภาพ",
                    creatorImageUrl = "https://cdn.sample.example/upload/636806182416217343.jpg",
                    creatorNickname = "Sample App",
                    imageUrl = "",
                    likeCount = 266,
                    viewCount = 0,
                    shareCount = 0,
                    videoUrl = "",
                    like = false,
                    imageUrlList = createMockImageUrls(5),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            feedPostModelList.add(
                createPost(
                    postId = 4 * i,
                    action = "garvato://image",
                    commentCount = 4,
                    content = "ลองโพสภาพแบบ4ภาพ",
                    creatorImageUrl = "https://cdn.sample.example/upload/636806182416217343.jpg",
                    creatorNickname = "Sample App",
                    imageUrl = "",
                    likeCount = 97,
                    viewCount = 0,
                    shareCount = 0,
                    videoUrl = "",
                    like = true,
                    imageUrlList = createMockImageUrls(4),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            feedPostModelList.add(
                createPost(
                    postId = 5 * i,
                    action = "garvato://image",
                    commentCount = 5,
                    content = "ลองโพสภาพแบบ3ภาพ",
                    creatorImageUrl = "https://cdn.sample.example/upload/636806182416217343.jpg",
                    creatorNickname = "Sample App",
                    imageUrl = "",
                    likeCount = 76,
                    viewCount = 0,
                    shareCount = 0,
                    videoUrl = "",
                    like = false,
                    imageUrlList = createMockImageUrls(3),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            // Empty action, empty content and zero counts leave the suggested-user list as the
            // only content, which gives SUGGEST_TELLER in checkPostType.
            feedPostModelList.add(
                createPost(
                    postId = 10 * i,
                    action = "",
                    commentCount = 0,
                    content = "",
                    creatorImageUrl = "https://cdn.sample.example/upload/636806182416217343.jpg",
                    creatorNickname = "Sample App",
                    imageUrl = "",
                    likeCount = 0,
                    viewCount = 0,
                    shareCount = 0,
                    videoUrl = "",
                    like = false,
                    imageUrlList = arrayListOf(),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(
                        ShortUserModel().apply {
                            userId = 194
                            nickname = "Nara Sample"
                            profileImageUrl = "https://cdn.sample.example/upload/636758042929276692.jpg"
                        },
                        ShortUserModel().apply {
                            userId = 308
                            nickname = "D O G"
                            profileImageUrl = "https://cdn.sample.example/upload/636734551691015034.jpg"
                        },
                        ShortUserModel().apply {
                            userId = 289
                            nickname = "Tomo Sample"
                            profileImageUrl = "https://cdn.sample.example/upload/636674142101526027.jpg"
                        },
                        ShortUserModel().apply {
                            userId = 294
                            nickname = "Ivy Sample"
                            profileImageUrl = "https://cdn.sample.example/upload/636673982866253330.jpg"
                        },
                        ShortUserModel().apply {
                            userId = 6
                            nickname = "Developer no.22"
                            profileImageUrl = "https://cdn.sample.example/upload/636808960390399922.jpg"
                        }
                    ), commentList = createMockComments()
                )
            )

            feedPostModelList.add(
                createPost(
                    postId = 6 * i,
                    action = "garvato://image",
                    commentCount = 4,
                    content = "ลองโพสภาพแบบ2ภาพ",
                    creatorImageUrl = "https://cdn.sample.example/upload/636806182416217343.jpg",
                    creatorNickname = "Sample App",
                    imageUrl = "",
                    likeCount = 23,
                    viewCount = 0,
                    shareCount = 0,
                    videoUrl = "",
                    like = false,
                    imageUrlList = createMockImageUrls(2),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            feedPostModelList.add(
                createPost(
                    postId = 7 * i,
                    action = "garvato://image",
                    commentCount = 4,
                    content = "ลองโพสภาพแบบ1ภาพ",
                    creatorImageUrl = "https://cdn.sample.example/upload/636806182416217343.jpg",
                    creatorNickname = "Sample App",
                    imageUrl = "",
                    likeCount = 46,
                    viewCount = 0,
                    shareCount = 0,
                    videoUrl = "",
                    like = false,
                    imageUrlList = createMockImageUrls(1),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            // imageUrl holds a thumbnail while videoUrl is set. checkPostType looks only at
            // videoUrl and the lists, so this still counts as VIDEO.
            feedPostModelList.add(
                createPost(
                    postId = 2 * i,
                    action = "garvato://video/1",
                    commentCount = 78,
                    content = "น้องชิบะคุง แชร์ดวง แจกโชคลาภปี 2019 เข้ามาดูกันครับ โฮ่ง!",
                    creatorImageUrl = "https://cdn.sample.example/upload/636734551691015034.jpg",
                    creatorNickname = "D O G",
                    imageUrl = "https://ak6.picdn.net/shutterstock/videos/28151776/thumb/1.jpg",
                    likeCount = 99,
                    viewCount = 826,
                    shareCount = 42,
                    videoUrl = "https://ak6.picdn.net/shutterstock/videos/28151776/preview/stock-footage-shiba-inu-dog-at-blooming-rapeseed-field-japan.webm",
                    like = false,
                    imageUrlList = arrayListOf(),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            feedPostModelList.add(
                createPost(
                    postId = 1 * i,
                    action = "garvato://article/1836",
                    commentCount = 259,
                    content = "สุดยอดบทความระดับ World Class กวาดทุกรางวัลกับบทความยอดเยี่ยมแห่งปี 3019",
                    creatorImageUrl = "https://cdn.sample.example/upload/636758042929276692.jpg",
                    creatorNickname = "Nara Sample",
                    imageUrl = "https://cdn.sample.example/upload/201807171136328879.jpeg",
                    likeCount = 195,
                    viewCount = 0,
                    shareCount = 24,
                    videoUrl = "",
                    like = true,
                    imageUrlList = arrayListOf(),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )

            // Every list is empty and the action is blank, so checkPostType falls through to
            // NORMAL. The ten-line content gives a long text body.
            feedPostModelList.add(
                createPost(
                    postId = 11 * i,
                    action = "",
                    commentCount = 259,
                    content = "1\n2\n3\n4\n5\n6\n7\n8\n9\n10",
                    creatorImageUrl = "https://cdn.sample.example/upload/636758042929276692.jpg",
                    creatorNickname = "Nara Sample",
                    imageUrl = "",
                    likeCount = 195,
                    viewCount = 0,
                    shareCount = 24,
                    videoUrl = "",
                    like = false,
                    imageUrlList = arrayListOf(),
                    serviceList = arrayListOf(),
                    suggestTellerList = arrayListOf(),
                    commentList = createMockComments()
                )
            )
        }
        return feedPostModelList
    }

    /**
     * The companion is named CREATOR, which is the static field the Android Parcelable machinery
     * looks up. It also holds the mock helpers, so those can be called without an instance.
     */
    companion object CREATOR : Parcelable.Creator<FeedPostModel> {
        override fun createFromParcel(parcel: Parcel): FeedPostModel {
            return FeedPostModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<FeedPostModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Ten passes of four comments give 40 entries in a fixed owner order. Only the fourth
         * comment of each pass changes, carrying the pass number, from "Spam No. 1" to "Spam No.
         * 10".
         */
        fun createMockComments(): ArrayList<FeedCommentModel> {
            val commentList = ArrayList<FeedCommentModel>()

            for (i in 1..10) {
                commentList.add(FeedCommentModel().apply {
                    ownerName = "Nara Sample"
                    ownerImageUrl = "https://cdn.sample.example/upload/636758042929276692.jpg"
                    comment = "\u0e35ดี Mark ๆ Loei ค่ะ Nara ปลื้ม"
                })
                commentList.add(FeedCommentModel().apply {
                    ownerName = "D O G"
                    ownerImageUrl = "https://cdn.sample.example/upload/636734551691015034.jpg"
                    comment = "Wow! much Dog"
                })
                commentList.add(FeedCommentModel().apply {
                    ownerName = "Tomo Sample"
                    ownerImageUrl = "https://cdn.sample.example/upload/636674142101526027.jpg"
                    comment = "สวัสดีปีใหม่ วันนี้วันดีปีใหม่"
                })
                commentList.add(FeedCommentModel().apply {
                    ownerName = "Developer no.22"
                    ownerImageUrl = "https://cdn.sample.example/upload/636808960390399922.jpg"
                    comment = "Spam No. $i"
                })
            }

            return commentList
        }

        /**
         * The argument only picks a size: exactly 1 gives one service, and any other value,
         * including 0 or negatives, gives four. Service id 584 comes first in both results.
         */
        fun createMockServices(type: Int): ArrayList<FeedServiceModel> {
            val serviceList = ArrayList<FeedServiceModel>()
            if (type == 1) {
                serviceList.add(FeedServiceModel().apply {
                    id = 584
                    title = "ASK IVY 02"
                    ownerName = "Ivy Sample"
                    imageUrl = "http://cdn.sample.example/upload/636674027608098370_thumbnail.jpg"
                    price = 299
                    rating = 4.32f
                })
            } else {
                serviceList.add(FeedServiceModel().apply {
                    id = 584
                    title = "ASK IVY 02"
                    ownerName = "Ivy Sample"
                    imageUrl = "http://cdn.sample.example/upload/636674027608098370_thumbnail.jpg"
                    price = 299
                    rating = 4.32f
                })
                serviceList.add(FeedServiceModel().apply {
                    id = 870
                    title =
                            "ดูดวงหมาน้อย คอยรัก ดูดวงหมาน้อย คอยรัก ดูดวงหมาน้อย คอยรัก ดูดวงหมาน้อย คอยรัก"
                    ownerName = "Lena Sample"
                    imageUrl = "https://cdn.sample.example/upload/636715436361636624.jpg"
                    price = 10
                    rating = 5.0f
                })
                serviceList.add(FeedServiceModel().apply {
                    id = 882
                    title = "ทำนายฝันกัน"
                    ownerName = "Nara Sample"
                    imageUrl = "https://cdn.sample.example/upload/636709669483225168.jpg"
                    price = 0
                    rating = 4.8f
                })
                serviceList.add(FeedServiceModel().apply {
                    id = 516
                    title = "ดูดวงคริสตัล"
                    ownerName = "Kai Sample"
                    imageUrl = "http://cdn.sample.example/upload/636658556848424744_thumbnail.jpg"
                    price = 900
                    rating = 3.2f
                })
            }

            return serviceList
        }

        /**
         * Counts 0 to 4 give that many URLs. Every other value, including 5, larger numbers and
         * negatives, gives five. Each URL ends in a whole number from 0 to 999 taken from
         * Math.random, so URLs differ between calls and can repeat within one list.
         */
        fun createMockImageUrls(count: Int): ArrayList<String> {
            fun randomPlaceholderImageUrl(): String {
                return "http://placehold.it/900x900&text=image${(Math.random() * 1000).toInt()}"
            }

            return when (count) {
                0 -> arrayListOf()
                1 -> arrayListOf(randomPlaceholderImageUrl())
                2 -> arrayListOf(randomPlaceholderImageUrl(), randomPlaceholderImageUrl())
                3 -> arrayListOf(
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl()
                )
                4 -> arrayListOf(
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl()
                )
                else -> arrayListOf(
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl(),
                    randomPlaceholderImageUrl()
                )
            }
        }

    }

    /**
     * The write order is the read order used by the Parcel constructor. Reordering or adding a
     * field here without changing the constructor shifts every later read. serviceList and
     * suggestTellerList are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(postId)
        parcel.writeString(imageUrl)
        parcel.writeString(creatorNickname)
        parcel.writeString(creatorImageUrl)
        parcel.writeString(content)
        parcel.writeByte(if (isContentExpand) 1 else 0)
        parcel.writeString(createDate)
        parcel.writeInt(likeCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(viewCount)
        parcel.writeInt(shareCount)
        parcel.writeString(action)
        parcel.writeString(videoUrl)
        parcel.writeByte(if (isLike) 1 else 0)
        parcel.writeInt(type)
        // Written after type, matching the constructor, which reads type before the two lists.
        parcel.writeStringList(imageUrlList)
        // Each comment is written through FeedCommentModel.writeToParcel, and the constructor
        // rebuilds it through FeedCommentModel.CREATOR.
        parcel.writeTypedList(commentList)
    }

    /**
     * Zero means no special contents such as file descriptors, as the Parcelable contract defines
     * it.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A plain holder that is not Parcelable and is not written by writeToParcel. Services exist
     * only on posts built in memory, such as the mock data. commentCount and answerCount are never
     * set by the mock helpers and stay 0.
     */
    class FeedServiceModel {
        var id: Int = 0
        var title: String = ""
        var ownerName: String = ""
        var imageUrl: String = ""
        var price: Int = 0
        var rating: Float = 0f
        var commentCount: Int = 0
        var answerCount: Int = 0
    }

    /**
     * Comment entries are parcelled one by one inside the post's typed list. Their constructor and
     * writeToParcel must keep the same three-string order.
     */
    class FeedCommentModel() : Parcelable {
        var comment: String = ""
        var ownerName: String = ""
        var ownerImageUrl: String = ""

        /**
         * readString gives a String?, and calling toString on a null String? returns the text
         * "null", so a missing string turns into that four-letter text here.
         */
        constructor(p: Parcel) : this() {
            comment = p.readString().toString()
            ownerName = p.readString().toString()
            ownerImageUrl = p.readString().toString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(comment)
            parcel.writeString(ownerName)
            parcel.writeString(ownerImageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that createTypedArrayList in the post's Parcel constructor can rebuild
         * each comment.
         */
        companion object CREATOR : Parcelable.Creator<FeedCommentModel> {
            override fun createFromParcel(parcel: Parcel): FeedCommentModel {
                return FeedCommentModel(parcel)
            }

            override fun newArray(size: Int): Array<FeedCommentModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
