# type name parent left top width height visible [text]
Label label1 - 16 16 288 32 true
Label lblbordertxt - 16 56 288 120 true
EditText ettxt - 24 64 272 104 true
Label lblsend - 16 184 288 48 true
Label lblothercoment - 16 240 288 32 true
