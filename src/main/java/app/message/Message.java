/*
 * Holds one message's fields, filled from a mutable Builder that callers fill through public
 * fields or through the chained setters for body, sender, category and encryption. build passes
 * the builder to the Message constructor, which copies each value through the Builder's static
 * getters. Most message fields are final, but category, replyTo and encrypted can still change
 * afterwards. Any builder field never set stays null, 0 or false in the message.
 */
package app.message;

/**
 * Message value object, created through its Builder
 */
public class Message { 
	/**
	 * Each setter returns the same builder, so calls chain as new
	 * Builder().setSender(a).setBody(b).build(). Subject, recipient, content type, charset,
	 * timestamp, message id, reply-to, header, footer and version have no setter and are set by
	 * assigning the public fields.
	 */
	public static class Builder {
        public String sender;
        public String recipient;
        public String subject;
        public String contentType;
        public String charset;
        public String body;
        public String category;
        public long timestamp;
        public String messageId;
        public String replyTo;
        public boolean encrypted = false;
        
        public String header;
        public String footer;
        public String version;
        
        public Builder setBody(String body) {
        	this.body = body;
        	return this;
        }
        
        public Builder setSender(String sender) {
        	this.sender = sender;
        	return this;
        }
        
        public Builder setEncrypted(boolean encrypted)
        {
        	this.encrypted = encrypted;
        	return this;
        }
        
        public Builder setCategory(String category) {
        	this.category = category;
        	return this;
        }
        
        /**
         * Each call makes a new Message from the builder's current values, so one builder can
         * produce several messages.
         */
        public Message build() {
        	return new Message(this);
        }
        
        /**
         * These getters take the builder as an argument instead of reading this; the Message
         * constructor uses them to pull each value.
         */
        public static String getVersion(Builder builder)
        {
        	return builder.version;
        }
        
        public static String getBody(Builder builder)
        {
        	return builder.body;
        }
        
        public static String getHeader(Builder builder)
        {
        	return builder.header;
        }
        
        public static String getFooter(Builder builder)
        {
        	return builder.footer;
        }
        
        public static String getContentType(Builder builder)
        {
        	return builder.contentType;
        }
        
        public static long getTimestamp(Builder builder)
        {
        	return builder.timestamp;
        }
        
        public static String getMessageId(Builder builder)
        {
        	return builder.messageId;
        }
        
        public static String getCategory(Builder builder) {
			return builder.category;
		}

		public static String getSubject(Builder builder) {
			return builder.subject;
		}
		
		public static String getSender(Builder builder) {
			return builder.sender;
		}

		public static String getRecipient(Builder builder) {
			return builder.recipient;
		}
		
		public static String getCharset(Builder builder) {
			return builder.charset;
		}

		public static String getReplyTo(Builder builder) {
			return builder.replyTo;
		}
    }
    
    public final String subject;
    public final String body;
    public final String sender;
    public final String recipient;
    public final String contentType;
    public final String charset;
    public final long timestamp;
    public final String messageId;
    /**
     * These three fields are not final and can be reassigned after construction.
     */
    public String category;
    public String replyTo;
    public boolean encrypted;
    
    public final String header;
    public final String footer;
    public final String version;
    
    /**
     * Values are copied once at construction, so later changes to the builder do not reach this
     * message. A null builder throws NullPointerException at the first getter.
     */
    public Message(Builder builder) {
    	this.subject = Builder.getSubject(builder);
    	this.body = Builder.getBody(builder);
    	this.sender = Builder.getSender(builder);
    	this.recipient = Builder.getRecipient(builder);
    	this.contentType = Builder.getContentType(builder);
    	this.charset = Builder.getCharset(builder);
    	this.timestamp = Builder.getTimestamp(builder);
    	this.messageId = Builder.getMessageId(builder);
    	this.category = Builder.getCategory(builder);
    	this.replyTo = Builder.getReplyTo(builder);
    	// Read straight from the field, as the Builder has no getter for it.
    	this.encrypted = builder.encrypted;
    	this.header = Builder.getHeader(builder);
    	this.footer = Builder.getFooter(builder);
    	this.version = Builder.getVersion(builder);
    }
    
    public String getBody(){
    	return body;
    }
	
    public String getSender(){
    	return sender;
    }
	
	public boolean isEncrypted(){
		return encrypted;
	}
}
