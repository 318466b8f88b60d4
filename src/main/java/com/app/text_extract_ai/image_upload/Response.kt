package com.app.text_extract_ai.image_upload

class Response
